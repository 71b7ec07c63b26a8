package app.login.coroutines

import repository.ApiResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.j_2

/**
 * Only ApiResult.Success updates defaultAction and then defaultLoading; every other result leaves
 * both untouched.
 */
suspend fun changePasswordCoroutine(loginViewModel: LoginViewModel, req: j_2){
    loginViewModel.defaultLoading.i(true)
    when (val response = loginViewModel.apiService.changePassword(req)){
        is ApiResult.Success -> {
            loginViewModel.defaultAction.i(response.data)
            loginViewModel.defaultLoading.i(false)
        }
        else -> {}
    }
}
