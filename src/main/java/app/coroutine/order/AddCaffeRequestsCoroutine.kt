/*
 * Sends the request through repository.checkCafe; on success stores the data in checkPayResponse,
 * otherwise does nothing.
 */
package app.coroutine.order

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel
import com.google.gson.JsonObject

suspend fun OrderViewModel.addCaffeRequestsCoroutine(request: JsonObject) {
    when (val result = repository.checkCafe(request)) {
        is NetworkResult.Success -> checkPayResponse.value = result.data!!
        else -> {}
    }
}
