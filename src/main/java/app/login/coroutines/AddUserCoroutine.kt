/*
 * Awaits apiService.saveRequest with the given requestData and discards whatever it returns.
 */
package app.login.coroutines

import app.data.RequestData
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel

suspend fun addUserCoroutine(loginViewModel: LoginViewModel, requestData: RequestData) {
    loginViewModel.apiService.saveRequest(requestData)
}
