/*
 * A LaunchBlock whose suspending run() hands params to the view model's repository call
 * addTicketList and waits for the NetworkResult it returns.
 */
package ticket

import api.NetworkResult
import app.coroutine.support.LaunchBlock
import com.evtetor.followerbegirrubika.ui.ticket.TicketViewModel
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

/** Opens a new ticket; the answer goes to createResult. */
class CreateTicketTask(
    private val viewModel: TicketViewModel,
    private val params: JsonObject,
    completion: Continuation<*>?
) : LaunchBlock() {
    override suspend fun run() {
        // Only a Success writes its data to createResult; any other result leaves createResult
        // holding its previous value.
        when (val response = viewModel.repository.addTicketList(params)) {
            is NetworkResult.Success -> viewModel.createResult.value = response.data
            else -> {}
        }
    }
}
