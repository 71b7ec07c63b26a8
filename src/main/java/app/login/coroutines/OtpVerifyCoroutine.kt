package app.login.coroutines

import repository.ApiResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.j_2

/**
 * loginOtpVerify completes before otpRequestLoading is touched; only Success updates otpVerify.
 */
suspend fun otpVerifyCoroutine(loginViewModel: LoginViewModel, req: j_2){
    val response = loginViewModel.apiService.loginOtpVerify(req)
    // set whatever the result of the request
    loginViewModel.otpRequestLoading.i(true)
    when (response){
        is ApiResult.Success -> {
            loginViewModel.otpVerify.i(response.data)
        }
        else -> {}
    }
}
