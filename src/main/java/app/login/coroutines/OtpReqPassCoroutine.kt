package app.login.coroutines

import repository.ApiResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.j_2

/**
 * No loading flag is touched; only Success updates otpResendRequest.
 */
suspend fun otpReqPassCoroutine(loginViewModel: LoginViewModel, req: j_2){
    when (val response = loginViewModel.apiService.otpPass(req)){
        is ApiResult.Success -> {
            loginViewModel.otpResendRequest.i(response.data)
        }
        else -> {}
    }
}
