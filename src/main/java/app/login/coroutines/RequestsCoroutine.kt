package app.login.coroutines

import repository.ApiResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.j_2

/**
 * Touches no loading flag; only Success updates signupResult.
 */
suspend fun requestsCoroutine(loginViewModel: LoginViewModel, req: j_2){
    when (val response = loginViewModel.apiService.signup(req)){
        is ApiResult.Success -> {
            loginViewModel.signupResult.i(response.data)
        }
        else -> {}
    }
}
