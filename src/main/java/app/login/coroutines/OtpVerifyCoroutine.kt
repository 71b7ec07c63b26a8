/*
 * Awaits apiService.loginOtpVerify, then sets otpRequestLoading to true once a response exists. It
 * posts the data to otpVerify on Success, and other outcomes leave otpVerify unchanged.
 */
package app.login.coroutines

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.JsonObject

suspend fun otpVerifyCoroutine(loginViewModel: LoginViewModel, req: JsonObject){
    val response = loginViewModel.apiService.loginOtpVerify(req)
    // set whatever the result of the request
    loginViewModel.otpRequestLoading.setValue(true)
    when (response){
        is NetworkResult.Success -> {
            loginViewModel.otpVerify.setValue(response.data)
        }
        else -> {}
    }
}
