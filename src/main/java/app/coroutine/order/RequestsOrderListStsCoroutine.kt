/*
 * Fetches orders through repository.orderListSts; on success fills ordersListLive, and any other
 * result sets loading to true rather than error.
 */
package app.coroutine.order

import api.NetworkResult
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel
import com.google.gson.JsonObject

suspend fun OrderViewModel.requestsOrderListStsCoroutine(request: JsonObject) {
    when(val result = repository.orderListSts(request)){
        is NetworkResult.Success -> ordersListLive.value = result.data!!
        else -> loading.value = true
    }
}
