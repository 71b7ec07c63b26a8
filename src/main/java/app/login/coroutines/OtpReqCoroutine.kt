/*
 * Awaits apiService.loginOtp, then sets loading to true only once a response has arrived. On
 * Success it posts the payload to otpRequest, and any other result is dropped.
 */
package app.login.coroutines

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.JsonObject

suspend fun otpReqCoroutine(loginViewModel: LoginViewModel, req: JsonObject){
    val response = loginViewModel.apiService.loginOtp(req)
    // set whatever the result of the request
    loginViewModel.loading.setValue(true)
    when (response){
        is NetworkResult.Success -> {
            loginViewModel.otpRequest.setValue(response.data)
        }
        else -> {}
    }
}
