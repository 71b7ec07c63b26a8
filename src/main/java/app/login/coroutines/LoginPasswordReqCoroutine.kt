package app.login.coroutines

import repository.ApiResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.j_2

/**
 * Only Success updates loginResult and then loginLoading; any other result leaves both unchanged.
 */
suspend fun loginPasswordReqCoroutine(loginViewModel: LoginViewModel, req: j_2){
    loginViewModel.loginLoading.i(true)
    when (val response = loginViewModel.apiService.loginPassword(req)){
        is ApiResult.Success -> {
            loginViewModel.loginResult.i(response.data)
            loginViewModel.loginLoading.i(false)
        }
        else -> {}
    }
}
