package com.evtetor.followerbegirrubika.ui.service;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.Repository;

import com.evtetor.followerbegirrubika.models.services.ServiceResponse;

import g8.x_2;

import l8.d_2;
import l8.m_2;

public final class ServiceViewModel extends ViewModel {
    public final Repository apiService;

    /**
     * Created with this instance and passed to x_2.b in onCleared, so it lasts exactly as long as
     * the ViewModel.
     */
    public final d_2 scope = x_2.a(new g8.x0_2(null).p(m_2.a));

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<ServiceResponse> servicesResult = new MutableLiveData<>();

    public ServiceViewModel(Repository apiService) {
        this.apiService = apiService;
    }

    @Override
    public final void onCleared() { x_2.b(scope); }
}
