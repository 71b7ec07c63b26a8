/*
 * Saves the given request data through the splash view model's repository; run yields whatever
 * saveRequest returns.
 */
package app.splash.coroutines

import app.coroutine.support.LaunchBlock
import app.data.RequestData
import com.evtetor.followerbegirrubika.ui.splash.SplashViewModel
import kotlin.coroutines.Continuation

/** Stores the signed-in user. */
class SplashAddUserCoroutine(
    private val viewModel: SplashViewModel,
    private val requestData: RequestData,
    completion: Continuation<*>?
) : LaunchBlock() {
    override suspend fun run() = viewModel.repository.saveRequest(requestData)
}
