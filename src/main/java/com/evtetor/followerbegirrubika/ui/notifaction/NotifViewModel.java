/*
 * Exposes a repository and a raw message response holder, and derives from that holder the list of
 * Check notifications that observers read.
 */
package com.evtetor.followerbegirrubika.ui.notifaction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.repository.Repository;

import com.evtetor.followerbegirrubika.models.message.Check;
import com.evtetor.followerbegirrubika.models.message.MessageResponse;

import java.util.List;

public final class NotifViewModel extends ViewModel {
    public final Repository apiService;
    public final MutableLiveData<MessageResponse> messageResult;
    // The notifications of each successful messageResult.
    public final LiveData<List<Check>> messages;

    public NotifViewModel(Repository apiService) {
        this.apiService = apiService;
        messageResult = new MutableLiveData<>();
        // The mapping runs on the main thread for each new response while messages has active
        // observers; a response whose getSuccess() is false yields null, so observers must handle
        // a null list.
        messages = Transformations.map(messageResult, response -> response.getSuccess() ? response.getData().getCheck() : null);
    }
}
