/*
 * A LaunchBlock whose suspending run() passes request to the view model's repository call
 * addMsgTicketList and waits for the NetworkResult it returns.
 */
package ticket

import api.NetworkResult
import app.coroutine.support.LaunchBlock
import com.evtetor.followerbegirrubika.ui.ticket.TicketViewModel
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

/** Sends a reply to a ticket; the answer goes to sendMessageResponse. */
class SendTicketBlock(
    private val viewModel: TicketViewModel,
    private val request: JsonObject,
    completion: Continuation<*>?
) : LaunchBlock() {
    override suspend fun run() {
        // Only a Success publishes its data to sendMessageResponse; any other result is dropped
        // and the previous value stays.
        when (val response = viewModel.repository.addMsgTicketList(request)) {
            is NetworkResult.Success -> viewModel.sendMessageResponse.value = response.data
            else -> {}
        }
    }
}
