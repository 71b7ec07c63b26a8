package app.login.coroutines

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.JsonObject

/**
 * Only Success updates loginResult; loginLoading is set back to false whatever the result.
 */
suspend fun loginPasswordReqCoroutine(loginViewModel: LoginViewModel, req: JsonObject){
    loginViewModel.loginLoading.setValue(true)
    when (val response = loginViewModel.apiService.loginPassword(req)){
        is NetworkResult.Success -> {
            loginViewModel.loginResult.setValue(response.data)
            loginViewModel.loginLoading.setValue(false)
        }
        else -> loginViewModel.loginLoading.setValue(false)
    }
}
