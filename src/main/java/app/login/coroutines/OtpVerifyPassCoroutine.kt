/*
 * Awaits apiService.otpVerifyPass, then sets otpRequestLoading, the same flag otpVerifyCoroutine
 * uses. Only Success posts to otpVerifyResult, so a failure leaves its last value in place.
 */
package app.login.coroutines

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.JsonObject

suspend fun otpVerifyPassCoroutine(loginViewModel: LoginViewModel, req: JsonObject){
    val response = loginViewModel.apiService.otpVerifyPass(req)
    // set whatever the result of the request
    loginViewModel.otpRequestLoading.setValue(true)
    when (response){
        is NetworkResult.Success -> {
            loginViewModel.otpVerifyResult.setValue(response.data)
        }
        else -> {}
    }
}
