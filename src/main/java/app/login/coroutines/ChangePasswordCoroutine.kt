package app.login.coroutines

import api.NetworkResult as ApiResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.JsonObject

/**
 * Only ApiResult.Success updates defaultAction; defaultLoading is set back to false whatever the
 * result.
 */
suspend fun changePasswordCoroutine(loginViewModel: LoginViewModel, req: JsonObject){
    loginViewModel.defaultLoading.setValue(true)
    when (val response = loginViewModel.apiService.changePassword(req)){
        is ApiResult.Success -> {
            loginViewModel.defaultAction.setValue(response.data)
            loginViewModel.defaultLoading.setValue(false)
        }
        else -> loginViewModel.defaultLoading.setValue(false)
    }
}
