package com.evtetor.followerbegirrubika.ui.profile.viewmodel

import api.NetworkResult
import com.google.gson.JsonObject

// Each call puts its answer into one result and leaves it as it was when the request fails.

/** The update record, into updateResult. */
suspend fun ProfileViewModel.checkUpdate() {
    when (val response = apiService.check_update()) {
        is NetworkResult.Success -> updateResult.value = response.data
        else -> {}
    }
}

/** The app's settings, into settingsResult. */
suspend fun ProfileViewModel.loadSettings() {
    when (val response = apiService.getSetting()) {
        is NetworkResult.Success -> settingsResult.value = response.data
        else -> {}
    }
}

/** The user's wallet payments, into payHistory. */
suspend fun ProfileViewModel.fetchPayHistory(jsonObject: JsonObject) {
    when (val response = apiService.getPayList(jsonObject)) {
        is NetworkResult.Success -> payHistory.value = response.data
        else -> {}
    }
}
