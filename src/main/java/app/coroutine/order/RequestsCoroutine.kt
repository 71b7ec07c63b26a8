/*
 * Submits the request through repository.addOrder; on success stores the data in defaultResponse,
 * and any other result sets error to true.
 */
package app.coroutine.order

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel
import com.google.gson.JsonObject

suspend fun OrderViewModel.requestsCoroutine(request: JsonObject) {
    when (val result = repository.addOrder(request)) {
        is NetworkResult.Success -> defaultResponse.value = result.data!!
        else -> error.value = true
    }
}
