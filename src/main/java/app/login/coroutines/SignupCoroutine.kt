/*
 * Sends the signup request through the view model's apiService and publishes the returned body on
 * signupResult.
 */
package app.login.coroutines

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.JsonObject

/**
 * Touches no loading flag; only Success updates signupResult.
 */
suspend fun signupCoroutine(loginViewModel: LoginViewModel, req: JsonObject){
    when (val response = loginViewModel.apiService.signup(req)){
        is NetworkResult.Success -> {
            // response.data is nullable, and a null body is set as it is.
            loginViewModel.signupResult.setValue(response.data)
        }
        else -> {}
    }
}
