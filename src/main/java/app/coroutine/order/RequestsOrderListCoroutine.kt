/*
 * Fetches orders through repository.orderList; on success fills ordersList, and any other result
 * sets loading to true rather than error.
 */
package app.coroutine.order

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel
import com.google.gson.JsonObject

suspend fun OrderViewModel.requestsOrderListCoroutine(request: JsonObject) {
    when(val result = repository.orderList(request)){
        is NetworkResult.Success -> ordersList.value = result.data!!
        else -> loading.value = true
    }
}
