package app.login.coroutines

import repository.ApiResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.j_2

/**
 * Progress uses otpVerifyLoading; only Success updates defaultResult and then otpVerifyLoading.
 */
suspend fun mobileCheckReqCoroutine(loginViewModel: LoginViewModel, req: j_2){
    loginViewModel.otpVerifyLoading.i(true)
    when (val response = loginViewModel.apiService.mobileCheck(req)){
        is ApiResult.Success -> {
            loginViewModel.defaultResult.i(response.data)
            loginViewModel.otpVerifyLoading.i(false)
        }
        else -> {}
    }
}
