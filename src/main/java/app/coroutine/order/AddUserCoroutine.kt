/*
 * Hands the user data to repository.saveRequest and returns when that suspending call finishes.
 */
package app.coroutine.order

import app.data.RequestData
import com.evtetor.followerbegirrubika.ui.order.OrderViewModel

suspend fun OrderViewModel.addUserCoroutine(user: RequestData) {
    repository.saveRequest(user)
}
