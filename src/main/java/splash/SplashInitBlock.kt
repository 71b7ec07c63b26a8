package splash

import api.NetworkResult
import app.coroutine.support.LaunchBlock
import com.evtetor.followerbegirrubika.ui.splash.SplashViewModel
import kotlin.coroutines.Continuation

/**
 * Checks for an update: isLoading is true from the start, the answer goes to updateResult, and a
 * failed request sets isLoading back to false.
 */
class SplashInitBlock(private val viewModel: SplashViewModel, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() {
        viewModel.isLoading.value = true
        when (val response = viewModel.repository.check_update()) {
            is NetworkResult.Success -> viewModel.updateResult.value = response.data
            else -> viewModel.isLoading.value = false
        }
    }
}
