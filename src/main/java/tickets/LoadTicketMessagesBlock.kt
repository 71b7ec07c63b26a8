/*
 * A LaunchBlock whose suspending run() passes params to the view model's repository call
 * getTicketListMsg and waits for the NetworkResult it returns.
 */
package tickets

import api.NetworkResult
import app.coroutine.support.LaunchBlock
import com.evtetor.followerbegirrubika.ui.ticket.TicketViewModel
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

/** Loads the messages of the ticket named in params into msgTicketResult. */
class LoadTicketMessagesBlock(
    private val viewModel: TicketViewModel,
    private val params: JsonObject,
    completion: Continuation<*>?
) : LaunchBlock() {
    override suspend fun run() {
        // Only a Success replaces msgTicketResult with its data; any other result is ignored, so
        // msgTicketResult keeps the last loaded messages.
        when (val response = viewModel.repository.getTicketListMsg(params)) {
            is NetworkResult.Success -> viewModel.msgTicketResult.value = response.data
            else -> {}
        }
    }
}
