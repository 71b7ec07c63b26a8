/*
 * Asks the view model's repository to check for messages, with no request body, and posts any
 * successful result to message.
 */
package app.homeloader

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.home.viewmodel.HomeViewModel
import app.coroutine.support.LaunchBlock
import kotlin.coroutines.Continuation

class RequestsMsgCoroutine(private val viewModel: HomeViewModel, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = invoke()

    suspend operator fun invoke() {

        // Results that are not Success are dropped, which leaves message unchanged.
        when (val response = viewModel.repository.checkMsg()) {
            is NetworkResult.Success -> {
                viewModel.message.setValue(response.data!!)
            }

            else -> {}
        }
    }
}
