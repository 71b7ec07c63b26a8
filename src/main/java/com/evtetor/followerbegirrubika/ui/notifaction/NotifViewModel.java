package com.evtetor.followerbegirrubika.ui.notifaction;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.Repository;

import com.evtetor.followerbegirrubika.models.message.MessageResponse;

/**
 * messageResult starts with no value and belongs to this instance alone, so each owner sees only
 * its own results.
 */
public final class NotifViewModel extends ViewModel {
    public final Repository apiService;
    public final MutableLiveData<MessageResponse> messageResult;

    public NotifViewModel(Repository apiService) {
        this.apiService = apiService;
        messageResult = new MutableLiveData<>();
    }
}
