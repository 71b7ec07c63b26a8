/*
 * Sends a password-change request body through apiService and mirrors its progress and outcome
 * into the view model's observable fields.
 */
package app.login.coroutines

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.JsonObject

/**
 * Only NetworkResult.Success updates defaultAction; defaultLoading is set back to false whatever the
 * result.
 */
suspend fun changePasswordCoroutine(loginViewModel: LoginViewModel, req: JsonObject){
    // Loading is raised before the suspending call, so observers see it for the whole request; a
    // failed call leaves defaultAction at its previous value.
    loginViewModel.defaultLoading.setValue(true)
    when (val response = loginViewModel.apiService.changePassword(req)){
        is NetworkResult.Success -> {
            loginViewModel.defaultAction.setValue(response.data)
            loginViewModel.defaultLoading.setValue(false)
        }
        else -> loginViewModel.defaultLoading.setValue(false)
    }
}
