package app.coroutine.order

import app.coroutine.support.LaunchBlock
import app.data.RequestData
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

// The functions of this package that Java launches, as the blocks it builds, as
// new RequestsCheckCoroutine(viewModel, json, null); each runs its function.

class AddUserCoroutine(private val vm: OrderViewModel, private val user: RequestData, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = vm.addUserCoroutine(user)
}

class RequestsCheckCoroutine(private val vm: OrderViewModel, private val request: JsonObject, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = vm.requestsCheckCoroutine(request)
}
