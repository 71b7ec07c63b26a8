package splash

import api.NetworkResult
import app.coroutine.support.LaunchBlock
import com.evtetor.followerbegirrubika.ui.splash.SplashViewModel
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

/**
 * Checks the saved session ({token}): the answer goes to checkResult, and a failed request sets
 * isLoading to false, as SplashInitBlock does.
 */
class SplashCheckBlock(private val viewModel: SplashViewModel, private val req: JsonObject, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() {
        when (val response = viewModel.repository.check(req)) {
            is NetworkResult.Success -> viewModel.checkResult.value = response.data
            else -> viewModel.isLoading.value = false
        }
    }
}
