/*
 * Groups observable holders for update, payment-history, payment, settings and generic responses
 * around a shared repository. Unlike the login and service ViewModels it owns no coroutine scope,
 * so it neither starts nor cancels any work itself.
 */
package com.evtetor.followerbegirrubika.ui.profile.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.event.SingleEvent;
import app.repository.Repository;

import com.evtetor.followerbegirrubika.models.defualt.DefualtResponse;
import com.evtetor.followerbegirrubika.models.payhis.PayHisResponse;
import com.evtetor.followerbegirrubika.models.payment.PaymentResponse;
import com.evtetor.followerbegirrubika.models.settings.SettingResponse;
import com.evtetor.followerbegirrubika.models.update.UpdateResponse;

public final class ProfileViewModel extends ViewModel {
    public final Repository apiService;

    /**
     * Starts at false, so an observer attached before any request sees a non-null value at once.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);


    public final MutableLiveData<UpdateResponse> updateResult = new MutableLiveData<>();

    public final MutableLiveData<PayHisResponse> payHistory = new MutableLiveData<>();

    public final SingleEvent<DefualtResponse> defaultResult = new SingleEvent<>();


    public final MutableLiveData<PaymentResponse> paymentResult = new MutableLiveData<>();


    public final MutableLiveData<SettingResponse> settingsResult = new MutableLiveData<>();

    public ProfileViewModel(Repository apiService) {
        this.apiService = apiService;
        new MutableLiveData<>();
    }
}
