/*
 * Holds a Repository and a LiveData slot for a DiscountResponse. The slot starts with no value,
 * and this class never sets it; both fields are public for other code to use.
 */
package com.evtetor.followerbegirrubika.ui.discount;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.Repository;

import com.evtetor.followerbegirrubika.models.discount.DiscountResponse;

public final class DiscountViewModel extends ViewModel {
    public final Repository repository;
    public final MutableLiveData<DiscountResponse> discountResult;

    public DiscountViewModel(Repository repository) {
        this.repository = repository;
        discountResult = new MutableLiveData<>();
    }
}
