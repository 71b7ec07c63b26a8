/*
 * Holds the observable state of a login and sign-up flow: separate LiveData slots for OTP request
 * and resend, OTP verification, generic responses, login and sign-up, each group with its own
 * loading flag, plus the repository and a coroutine scope. No method here issues a request or
 * writes a value; callers reach the public repository, launch work in scope and post into these
 * fields. Because scope runs on the main dispatcher, code launched in it may call setValue
 * directly.
 */
package com.evtetor.followerbegirrubika.ui.login_register.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.Repository;

import com.evtetor.followerbegirrubika.models.defualt.DefualtResponse;
import com.evtetor.followerbegirrubika.models.login.login.LoginResponse;
import com.evtetor.followerbegirrubika.models.login.otp.req.OtpReqResponse;
import com.evtetor.followerbegirrubika.models.login.otp.verify.OtpVerfyResponse;
import com.evtetor.followerbegirrubika.models.login.signup.SignupResponse;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class LoginViewModel extends ViewModel {

    public final Repository apiService;

    /**
     * Created with this instance and cancelled in onCleared, so it lasts exactly as long as the
     * ViewModel.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getMain()));

    /**
     * Created without an initial value, so getValue() returns null and observers receive nothing
     * until a value is first set.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<OtpReqResponse> otpRequest = new MutableLiveData<>();
    public final MutableLiveData<OtpReqResponse> otpResendRequest = new MutableLiveData<>();
    public final MutableLiveData<Boolean> otpRequestLoading = new MutableLiveData<>();

    public final MutableLiveData<OtpVerfyResponse> otpVerify = new MutableLiveData<>();
    public final MutableLiveData<OtpVerfyResponse> otpVerifyResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> otpVerifyLoading = new MutableLiveData<>();

    public final MutableLiveData<DefualtResponse> defaultResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> defaultLoading = new MutableLiveData<>();
    public final MutableLiveData<DefualtResponse> defaultAction = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loginLoading = new MutableLiveData<>();
    public final MutableLiveData<LoginResponse> loginResult = new MutableLiveData<>();

    public final MutableLiveData<SignupResponse> signupResult = new MutableLiveData<>();

    public LoginViewModel(
                          Repository apiService
    ) {
        this.apiService = apiService;
    }
    /**
     * Cancelling the scope's Job cancels every coroutine still running in it, so none can post
     * into these LiveData after the ViewModel is cleared.
     */
    @Override
    public final void onCleared() { CoroutineScopeKt.cancel(scope, null); }
}
