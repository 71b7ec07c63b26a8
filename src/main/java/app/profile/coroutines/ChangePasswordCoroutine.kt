/*
 * Runs the password change call with the request JsonObject as given, through the profile view
 * model's API service.
 */
package app.profile.coroutines

import api.NetworkResult
import app.coroutine.support.LaunchBlock
import com.evtetor.followerbegirrubika.ui.profile.viewmodel.ProfileViewModel
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

/** Changes the signed-in user's password; the answer goes to defaultResult. */
class ChangePasswordCoroutine(
    private val viewModel: ProfileViewModel,
    private val request: JsonObject,
    completion: Continuation<*>?
) : LaunchBlock() {
    override suspend fun run() {
        // Any result other than Success leaves defaultResult untouched, so observers see no new
        // value for a failed change.
        when (val response = viewModel.apiService.changePasswordByToken(request)) {
            is NetworkResult.Success -> viewModel.defaultResult.value = response.data
            else -> {}
        }
    }
}
