/*
 * Holds ticket state for the ticket fragments, which both fetch it from the activity's
 * ViewModelProvider and so get the same instance within one activity. ticketList and isLoading are
 * MutableLiveData that keep their latest value for new observers, with isLoading starting at
 * false; the create, message and send results are SingleEvent fields instead.
 */
package com.evtetor.followerbegirrubika.ui.ticket;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.Repository;
import app.event.SingleEvent;

import com.evtetor.followerbegirrubika.models.defualt.DefualtResponse;
import com.evtetor.followerbegirrubika.models.ticket.list.TicketListResponse;
import com.evtetor.followerbegirrubika.models.ticket.msg.MsgTicketResponse;

public final class TicketViewModel extends ViewModel {
    public final Repository repository;

    public final MutableLiveData<TicketListResponse> ticketList;
    public final SingleEvent<DefualtResponse> createResult;
    public final SingleEvent<MsgTicketResponse> msgTicketResult;
    public final SingleEvent<DefualtResponse> sendMessageResponse;

    public final MutableLiveData<Boolean> isLoading;

    public TicketViewModel(Repository repository) {
        super();
        this.repository = repository;
        this.ticketList = new MutableLiveData<>();
        this.createResult = new SingleEvent<>();
        this.msgTicketResult = new SingleEvent<>();
        this.sendMessageResponse = new SingleEvent<>();
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
    }
}
