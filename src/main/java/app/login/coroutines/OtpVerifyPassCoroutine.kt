package app.login.coroutines

import repository.ApiResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.j_2

/**
 * otpVerifyPass completes before otpRequestLoading is touched; only Success updates
 * otpVerifyResult.
 */
suspend fun otpVerifyPassCoroutine(loginViewModel: LoginViewModel, req: j_2){
    val response = loginViewModel.apiService.otpVerifyPass(req)
    // set whatever the result of the request
    loginViewModel.otpRequestLoading.i(true)
    when (response){
        is ApiResult.Success -> {
            loginViewModel.otpVerifyResult.i(response.data)
        }
        else -> {}
    }
}
