/*
 * Holds a repository, a main-thread coroutine scope and LiveData for a services response and its
 * loading flag. Callers launch work in scope and post the results, and the scope is cancelled when
 * the ViewModel is cleared.
 */
package com.evtetor.followerbegirrubika.ui.service;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.Repository;

import com.evtetor.followerbegirrubika.models.services.ServiceResponse;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class ServiceViewModel extends ViewModel {
    public final Repository repository;

    /**
     * Created with this instance and cancelled in onCleared, so it lasts exactly as long as the
     * ViewModel.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getMain()));

    /**
     * Has no initial value, so observers see nothing until the first request sets it.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<ServiceResponse> servicesResult = new MutableLiveData<>();

    public ServiceViewModel(Repository repository) {
        this.repository = repository;
    }

    /**
     * Cancels every coroutine still running in scope, so no services result is posted after
     * clearing.
     */
    @Override
    public final void onCleared() { CoroutineScopeKt.cancel(scope, null); }
}
