/*
 * Holds a Repository and five public LiveData slots: three response slots for message, home and
 * body data, and two Boolean flags for loading and error.
 */
package com.evtetor.followerbegirrubika.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.Repository;

import com.evtetor.followerbegirrubika.models.home.HomeResponse;
import com.evtetor.followerbegirrubika.models.home.body.HomeBodyResponse;
import com.evtetor.followerbegirrubika.models.message.MessageResponse;

public final class HomeViewModel extends ViewModel {
    public final Repository repository;
    public final MutableLiveData<MessageResponse> message;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<HomeResponse> home;
    public final MutableLiveData<Boolean> error;
    public final MutableLiveData<HomeBodyResponse> homeBody;

    public HomeViewModel(Repository repository) {
        this.repository = repository;
        message = new MutableLiveData<>();
        // Loading and error start as FALSE, so an observer attached before any update reads a
        // definite value. The three response slots start unset.
        loading = new MutableLiveData<>(Boolean.FALSE);
        home = new MutableLiveData<>();
        error = new MutableLiveData<>(Boolean.FALSE);
        homeBody = new MutableLiveData<>();
    }
}
