package app.login.coroutines

import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calls clear on apiService's dao directly, off the main thread, with no NetworkResult handling.
 */
suspend fun clearUserCoroutine(loginViewModel: LoginViewModel) {
    withContext(Dispatchers.IO) { loginViewModel.apiService.dao.clear() }
}
