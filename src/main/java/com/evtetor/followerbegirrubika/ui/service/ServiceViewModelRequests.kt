package com.evtetor.followerbegirrubika.ui.service

import api.NetworkResult
import com.google.gson.JsonObject

/** Loads the services of one category into servicesResult, and then sets loading to true. */
suspend fun ServiceViewModel.fetchServiceDetails(requestBody: JsonObject) {
    when (val response = repository.service(requestBody)) {
        is NetworkResult.Success -> {
            servicesResult.value = response.data
            loading.value = true
        }
        else -> {}
    }
}
