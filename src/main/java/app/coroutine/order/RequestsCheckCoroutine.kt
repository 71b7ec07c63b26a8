/*
 * Sends the request through repository.check; on success stores the data in checkResponse, and any
 * other result sets loading to true instead.
 */
package app.coroutine.order

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel
import com.google.gson.JsonObject

suspend fun OrderViewModel.requestsCheckCoroutine(request: JsonObject) {
    when(val result = repository.check(request)){
        is NetworkResult.Success -> checkResponse.value = result.data!!
        else -> loading.value = true
    }
}
