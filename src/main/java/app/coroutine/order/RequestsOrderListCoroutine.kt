package app.coroutine.order

import api.NetworkResult as ApiResult
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel
import com.google.gson.JsonObject

/**
 * ordersList is replaced only on success; otherwise it keeps its last value.
 */
suspend fun OrderViewModel.requestsOrderListCoroutine(request: JsonObject) {
    when(val result = repository.orderList(request)){
        is ApiResult.Success -> ordersList.value = result.data!!
        else -> loading.value = true
    }
}
