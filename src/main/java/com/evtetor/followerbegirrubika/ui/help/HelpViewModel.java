/*
 * Pairs a Repository with a LiveData slot for a HelpResponse that starts unset. Both fields are
 * public, so outside code posts to and observes the slot.
 */
package com.evtetor.followerbegirrubika.ui.help;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.Repository;

import com.evtetor.followerbegirrubika.models.help.HelpResponse;

public final class HelpViewModel extends ViewModel {
    public final Repository repository;
    public final MutableLiveData<HelpResponse> helpResult;

    public HelpViewModel(Repository repository) {
        this.repository = repository;
        helpResult = new MutableLiveData<>();
    }
}
