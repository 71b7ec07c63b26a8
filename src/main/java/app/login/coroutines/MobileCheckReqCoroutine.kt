package app.login.coroutines

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.JsonObject

/**
 * Progress uses otpVerifyLoading; only Success updates defaultResult, and otpVerifyLoading is set
 * back to false whatever the result.
 */
suspend fun mobileCheckReqCoroutine(loginViewModel: LoginViewModel, req: JsonObject){
    loginViewModel.otpVerifyLoading.setValue(true)
    when (val response = loginViewModel.apiService.mobileCheck(req)){
        is NetworkResult.Success -> {
            loginViewModel.defaultResult.setValue(response.data)
            loginViewModel.otpVerifyLoading.setValue(false)
        }
        else -> loginViewModel.otpVerifyLoading.setValue(false)
    }
}
