package app.login.coroutines

import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel

/**
 * Calls clear on apiService's dao directly, with no ApiResult handling.
 */
suspend fun clearUserCoroutine(loginViewModel: LoginViewModel) {
    loginViewModel.apiService.dao.clear()
}
