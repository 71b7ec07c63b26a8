/*
 * Calls payments with the given JSON when run; only a NetworkResult.Success updates paymentResult,
 * and any other result leaves its earlier value in place.
 */
package requests

import api.NetworkResult
import app.coroutine.support.LaunchBlock
import com.evtetor.followerbegirrubika.ui.profile.viewmodel.ProfileViewModel
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

/** Loads the wallet packages on sale into paymentResult. */
class GetPaymentRequest(
    private val viewModel: ProfileViewModel,
    private val request: JsonObject,
    completion: Continuation<*>?
) : LaunchBlock() {
    override suspend fun run() {
        when (val response = viewModel.apiService.payments(request)) {
            is NetworkResult.Success -> viewModel.paymentResult.value = response.data
            else -> {}
        }
    }
}
