package app.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import app.data.RequestData;
import app.login.coroutines.AddUserCoroutine;
import app.payhis.PaymentHistoryAdapter;
import app.token.UserToken;
import app.splash.coroutines.SplashAddUserCoroutine;
import util.FailureChecks;

import com.evtetor.followerbegirrubika.MainActivity;
import com.evtetor.followerbegirrubika.models.check.CheckResponse;
import com.evtetor.followerbegirrubika.models.login.otp.req.OtpReqResponse;
import com.evtetor.followerbegirrubika.models.login.signup.SignupResponse;
import com.evtetor.followerbegirrubika.models.payhis.Data;
import com.evtetor.followerbegirrubika.models.payhis.PayHisResponse;
import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.ForgotPasswordFragment;
import com.evtetor.followerbegirrubika.ui.login_register.login.LoginFragment;
import com.evtetor.followerbegirrubika.ui.login_register.register.RegisterFragment;
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;
import com.evtetor.followerbegirrubika.ui.profile.payhis.PaymentHistoryFragment;
import com.evtetor.followerbegirrubika.ui.splash.SplashFragment;
import com.evtetor.followerbegirrubika.ui.splash.SplashViewModel;
import com.arzanfollow.ir.R;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResponseObserver implements Observer {

    public final int type;
    public final Object owner;
    public final Object extra;

    public ResponseObserver(Object owner, int type, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int i = this.type;
        String str = "true";
        Object extraArg = this.extra;
        NavController navController = null;
        Object ownerArg = this.owner;
        switch (i) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) ownerArg;
                String phones = (String) extraArg;
                OtpReqResponse otpReqResponse = (OtpReqResponse) value;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(phones, "$phones");
                if (otpReqResponse != null) {
                    forgotPasswordFragment.getBinding().btnLogin.setEnabled(true);
                    ((ProgressBar) forgotPasswordFragment.getBinding().progressBar).setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phones);
                    if (otpReqResponse.getSuccess()) {
                        bundle.putString("temp", otpReqResponse.getData().getNewOtp().getTemp());
                        navController = FailureChecks.findNavController(R.id.forgotPasswordFragment, forgotPasswordFragment);
                        if (navController != null) {
                            navController.navigate(R.id.action_forgotPasswordFragment_to_forgotPasswordStep2Fragment, bundle);
                        }
                    } else {
                        bundle.clear();
                        FailureChecks.toast(forgotPasswordFragment.requireContext(), otpReqResponse.getMessage().toString());
                    }
                    LoginViewModel loginViewModel = forgotPasswordFragment.loginViewModel;
                    if (loginViewModel != null) {
                        loginViewModel.otpResendRequest.setValue(null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                }
                return;
            case 1:
                LoginFragment loginFragment = (LoginFragment) ownerArg;
                String phone = (String) extraArg;
                OtpReqResponse otpReqResponse2 = (OtpReqResponse) value;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(phone, "$phone");
                if (otpReqResponse2 != null) {
                    ((AppCompatButton) loginFragment.getBinding().btnLogin).setEnabled(true);
                    ((ProgressBar) loginFragment.getBinding().progressBar).setVisibility(View.GONE);
                    if (otpReqResponse2.getSuccess()) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("phone", phone);
                        bundle2.putString("temp", otpReqResponse2.getData().getNewOtp().getTemp());
                        navController = FailureChecks.findNavController(R.id.loginFragment, loginFragment);
                        if (navController != null) {
                            navController.navigate(R.id.action_loginFragment_to_registerVerifyFragment, bundle2);
                        }
                    } else {
                        FailureChecks.toast(loginFragment.requireContext(), otpReqResponse2.getMessage().toString());
                    }
                    LoginViewModel loginViewModel2 = loginFragment.loginViewModel;
                    if (loginViewModel2 != null) {
                        loginViewModel2.otpRequest.setValue(null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                }
                return;
            case 2:
                RegisterFragment registerFragment = (RegisterFragment) ownerArg;
                String registerPhone = (String) extraArg;
                SignupResponse signupResponse = (SignupResponse) value;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                if (signupResponse != null) {
                    ((AppCompatButton) registerFragment.getBinding().btnLogin).setEnabled(true);
                    if (signupResponse.getSuccess()) {
                        ((ProgressBar) registerFragment.getBinding().progressBar).setVisibility(View.GONE);
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(registerFragment.requireContext());
                        String inviteCode = signupResponse.getData().getNewUser().getInvite_code().toString();
                        Intrinsics.checkNotNullParameter(inviteCode, "fullname");
                        defaultSharedPreferences.edit().putString("Invite", inviteCode).apply();
                        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(registerFragment.requireContext());
                        String token = signupResponse.getData().getNewUser().getToken().toString();
                        Intrinsics.checkNotNullParameter(token, "token");
                        defaultSharedPreferences2.edit().putString("token", token).apply();
                        PreferenceManager.getDefaultSharedPreferences(registerFragment.requireContext()).edit().putString("Actvie", "").apply();
                        PreferenceManager.getDefaultSharedPreferences(registerFragment.requireContext()).edit().putString("Actvie", "false").apply();
                        RequestData requestData = new RequestData(1, String.valueOf(registerPhone), signupResponse.getData().getNewUser().getToken().toString(), String.valueOf(signupResponse.getData().getNewUser().getWallet()));
                        LoginViewModel loginViewModel3 = registerFragment.loginViewModel;
                        if (loginViewModel3 != null) {
                            BuildersKt.launch(loginViewModel3.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddUserCoroutine(loginViewModel3, requestData, null));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                            throw null;
                        }
                        registerFragment.requireActivity().startActivity(new Intent(registerFragment.requireActivity(), MainActivity.class));
                        registerFragment.requireActivity().finish();
                    } else {
                        FailureChecks.toast(registerFragment.requireContext(), signupResponse.getMessage());
                    }
                    ((ProgressBar) registerFragment.getBinding().progressBar).setVisibility(View.GONE);
                    LoginViewModel loginViewModel4 = registerFragment.loginViewModel;
                    if (loginViewModel4 != null) {
                        loginViewModel4.signupResult.setValue(null);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                return;
            case 3:
                PaymentHistoryFragment paymentHistoryFragment = (PaymentHistoryFragment) ownerArg;
                PaymentHistoryAdapter adapter = (PaymentHistoryAdapter) extraArg;
                PayHisResponse payHisResponse = (PayHisResponse) value;
                Intrinsics.checkNotNullParameter(paymentHistoryFragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "$_adapter");
                paymentHistoryFragment.getBinding().progressView.setVisibility(View.GONE);
                if (payHisResponse.getSuccess()) {
                    paymentHistoryFragment.getBinding().contentView.setVisibility(View.VISIBLE);
                    paymentHistoryFragment.getBinding().placeholderView.setVisibility(View.GONE);
                    paymentHistoryFragment.getBinding().listView.setVisibility(View.VISIBLE);
                    paymentHistoryFragment.getBinding().errorView.setVisibility(View.GONE);
                    List<Data> data = payHisResponse.getData();
                    Intrinsics.checkNotNullParameter(data, "value");
                    adapter.differ.submitList(data);
                    Iterator<Data> it = payHisResponse.getData().iterator();
                    int total = 0;
                    while (it.hasNext()) {
                        total += Integer.parseInt(it.next().getPrice());
                    }
                    // The account counts as active once payments exceed 50000
                    if (total > 50000) {
                        PreferenceManager.getDefaultSharedPreferences(paymentHistoryFragment.requireContext()).edit().putString("Actvie", "").apply();
                        PreferenceManager.getDefaultSharedPreferences(paymentHistoryFragment.requireContext()).edit().putString("Actvie", "true").apply();
                        return;
                    }
                    PreferenceManager.getDefaultSharedPreferences(paymentHistoryFragment.requireContext()).edit().putString("Actvie", "").apply();
                    str = "false";
                    PreferenceManager.getDefaultSharedPreferences(paymentHistoryFragment.requireContext()).edit().putString("Actvie", str).apply();
                    return;
                }
                paymentHistoryFragment.getBinding().listView.setVisibility(View.GONE);
                paymentHistoryFragment.getBinding().errorView.setVisibility(View.VISIBLE);
                return;
            default:
                UserToken preferenceStore = (UserToken) ownerArg;
                SplashFragment splashFragment = (SplashFragment) extraArg;
                CheckResponse checkResponse = (CheckResponse) value;
                Intrinsics.checkNotNullParameter(preferenceStore, "$token");
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                if (checkResponse.getSuccess()) {
                    if (checkResponse.getData().getWallet() >= 50000) {
                        preferenceStore.preferences.edit().putString("Actvie", "true").apply();
                    }
                    RequestData requestData2 = new RequestData(0, checkResponse.getData().getMobile(), checkResponse.getData().getToken(), String.valueOf(checkResponse.getData().getWallet()));
                    SplashViewModel splashViewModel = splashFragment.splashViewModel;
                    if (splashViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
                        throw null;
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(splashViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashAddUserCoroutine(splashViewModel, requestData2, null));
                    Intent intent = new Intent(splashFragment.requireContext(), MainActivity.class);
                    splashFragment.startActivity(intent);
                    splashFragment.requireActivity().finish();
                    return;
                }
                return;
        }
    }
}
