/*
 * Holds the splash screen's state for SplashFragment: the repository plus three LiveData fields,
 * of which isLoading starts at false while updateResult and checkResult hold no value until
 * something sets them, so their observers get nothing before then.
 */
package com.evtetor.followerbegirrubika.ui.splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.Repository;

import com.evtetor.followerbegirrubika.models.check.CheckResponse;
import com.evtetor.followerbegirrubika.models.update.UpdateResponse;

public final class SplashViewModel extends ViewModel {
    public final Repository repository;

    /**
     * LiveData to represent the loading state
     */
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<UpdateResponse> updateResult;
    public final MutableLiveData<CheckResponse> checkResult;

    public SplashViewModel(Repository repository) {
        super();
        this.repository = repository;
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
        this.updateResult = new MutableLiveData<>();
        this.checkResult = new MutableLiveData<>();
    }
}
