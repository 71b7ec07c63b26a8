package com.evtetor.followerbegirrubika.ui.ticket

import api.NetworkResult
import com.google.gson.JsonObject

/** Loads the user's tickets into ticketList; a failed request leaves it as it was. */
suspend fun TicketViewModel.listTicket(json: JsonObject) {
    when (val response = repository.getTicketList(json)) {
        is NetworkResult.Success -> ticketList.value = response.data
        else -> {}
    }
}
