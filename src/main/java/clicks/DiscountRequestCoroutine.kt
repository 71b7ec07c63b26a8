/*
 * Runs the discount repository call with body passed on as given.
 */
package clicks

import api.NetworkResult
import app.coroutine.support.LaunchBlock
import com.evtetor.followerbegirrubika.ui.discount.DiscountViewModel
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

/** Loads the offers of the discount list named in body into discountResult. */
class DiscountRequestCoroutine(
    private val viewModel: DiscountViewModel,
    private val body: JsonObject,
    completion: Continuation<*>?
) : LaunchBlock() {
    override suspend fun run() {
        // Only a NetworkResult.Success changes discountResult; any other result leaves its
        // previous value in place.
        when (val response = viewModel.repository.discount(body)) {
            is NetworkResult.Success -> viewModel.discountResult.value = response.data
            else -> {}
        }
    }
}
