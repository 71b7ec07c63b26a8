/*
 * Requests an OTP resend through apiService.otpPass and posts the payload to otpResendRequest only
 * on Success; other results are ignored and no loading flag changes.
 */
package app.login.coroutines

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.JsonObject

suspend fun otpReqPassCoroutine(loginViewModel: LoginViewModel, req: JsonObject){
    when (val response = loginViewModel.apiService.otpPass(req)){
        is NetworkResult.Success -> {
            loginViewModel.otpResendRequest.setValue(response.data)
        }
        else -> {}
    }
}
