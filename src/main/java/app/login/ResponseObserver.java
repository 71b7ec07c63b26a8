/*
 * Reacts to LiveData replies for several screens through one Observer, choosing a branch from the
 * type fixed at construction and casting owner, extra and the delivered value for that branch.
 * Types 0 to 2 handle OTP and signup replies. They restore the button and progress bar, navigate
 * or show a toast, then set the source LiveData to null so the same reply is not handled twice.
 * Type 3 fills the payment-history list and stores an "Actvie" flag from the summed prices. Any
 * other type handles the splash check reply by recording the user and starting MainActivity.
 */
package app.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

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

/**
 * Branch 0 is the observer attached by ActionClickListener type 0, with the entered phone string
 * as extra.
 */
public final class ResponseObserver implements Observer {

    /**
     * 0 forgot-password OTP, 1 login OTP, 2 signup, 3 payment history, and any other value the
     * splash check.
     */
    public final int type;
    /**
     * Usually the fragment. In the default branch it is the UserToken whose preferences are
     * written.
     */
    public final Object owner;
    /**
     * The phone string for 0 to 2, the list adapter for 3, and the SplashFragment for the default
     * branch.
     */
    public final Object extra;

    public ResponseObserver(Object owner, int type, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String str = "true";
        NavController navController = null;
        switch (this.type) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.owner;
                String resetPhone = (String) this.extra;
                OtpReqResponse otpReqResponse = (OtpReqResponse) value;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(resetPhone, "$phones");
                // A null value is the reset written at the end of this branch, so it is ignored.
                // The reset is needed because LiveData hands its latest value to each newly
                // attached observer.
                if (otpReqResponse != null) {
                    forgotPasswordFragment.getBinding().btnLogin.setEnabled(true);
                    forgotPasswordFragment.getBinding().prg.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", resetPhone);
                    if (otpReqResponse.getSuccess()) {
                        // The temp value from the reply is passed with the phone to step 2.
                        // Navigation is skipped when findNavController returns null.
                        bundle.putString("temp", otpReqResponse.getData().getNewOtp().getTemp());
                        navController = FailureChecks.findNavController(R.id.forgotPasswordFragment, forgotPasswordFragment);
                        if (navController != null) {
                            navController.navigate(R.id.action_forgotPasswordFragment_to_forgotPasswordStep2Fragment, bundle);
                        }
                    } else {
                        // On failure the bundle is discarded and the server message is shown, so
                        // the user stays on this screen.
                        bundle.clear();
                        FailureChecks.toast(forgotPasswordFragment.requireContext(), otpReqResponse.getMessage().toString());
                    }
                    LoginViewModel loginViewModel = forgotPasswordFragment.loginViewModel;
                    if (loginViewModel != null) {
                        // Setting null calls this observer again with null, which the check above
                        // ignores. It also stops a later observer from replaying this reply.
                        loginViewModel.otpResendRequest.setValue(null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                }
                return;
            case 1:
                LoginFragment loginFragment = (LoginFragment) this.owner;
                String phone = (String) this.extra;
                OtpReqResponse loginOtpResponse = (OtpReqResponse) value;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(phone, "$phone");
                // Same flow as branch 0, but it navigates to the register-verify screen and clears
                // otpRequest instead of otpResendRequest.
                if (loginOtpResponse != null) {
                    loginFragment.getBinding().btnLogin.setEnabled(true);
                    loginFragment.getBinding().prg.setVisibility(View.GONE);
                    if (loginOtpResponse.getSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("temp", loginOtpResponse.getData().getNewOtp().getTemp());
                        navController = FailureChecks.findNavController(R.id.loginFragment, loginFragment);
                        if (navController != null) {
                            navController.navigate(R.id.action_loginFragment_to_registerVerifyFragment, bundle);
                        }
                    } else {
                        FailureChecks.toast(loginFragment.requireContext(), loginOtpResponse.getMessage().toString());
                    }
                    LoginViewModel loginViewModel = loginFragment.loginViewModel;
                    if (loginViewModel != null) {
                        loginViewModel.otpRequest.setValue(null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                }
                return;
            case 2:
                RegisterFragment registerFragment = (RegisterFragment) this.owner;
                String registerPhone = (String) this.extra;
                SignupResponse signupResponse = (SignupResponse) value;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                if (signupResponse != null) {
                    registerFragment.getBinding().btnLogin.setEnabled(true);
                    // On success, stores the invite code under "Invite" and the token under
                    // "token" in the default shared preferences.
                    if (signupResponse.getSuccess()) {
                        registerFragment.getBinding().prg.setVisibility(View.GONE);
                        SharedPreferences invitePreferences = PreferenceManager.getDefaultSharedPreferences(registerFragment.requireContext());
                        String inviteCode = signupResponse.getData().getNewUser().getInvite_code().toString();
                        Intrinsics.checkNotNullParameter(inviteCode, "fullname");
                        invitePreferences.edit().putString("Invite", inviteCode).apply();
                        SharedPreferences tokenPreferences = PreferenceManager.getDefaultSharedPreferences(registerFragment.requireContext());
                        String token = signupResponse.getData().getNewUser().getToken().toString();
                        Intrinsics.checkNotNullParameter(token, "token");
                        tokenPreferences.edit().putString("token", token).apply();
                        // "Actvie" is first written as an empty string and then as "false". The
                        // apply calls run in order, so "false" is the value that remains.
                        PreferenceManager.getDefaultSharedPreferences(registerFragment.requireContext()).edit().putString("Actvie", "").apply();
                        PreferenceManager.getDefaultSharedPreferences(registerFragment.requireContext()).edit().putString("Actvie", "false").apply();
                        // RequestData with first argument 1 carries the phone, token and wallet as
                        // strings. The splash branch builds the same shape with 0.
                        RequestData requestData = new RequestData(1, String.valueOf(registerPhone), signupResponse.getData().getNewUser().getToken().toString(), String.valueOf(signupResponse.getData().getNewUser().getWallet()));
                        LoginViewModel loginViewModel = registerFragment.loginViewModel;
                        if (loginViewModel != null) {
                            // Adding the user runs in the view model's scope, and the activity
                            // switch below does not wait for it to finish.
                            BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddUserCoroutine(loginViewModel, requestData, null));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                            throw null;
                        }
                        // Starts MainActivity and finishes the hosting activity, so Back does not
                        // return to registration.
                        registerFragment.requireActivity().startActivity(new Intent(registerFragment.requireActivity(), MainActivity.class));
                        registerFragment.requireActivity().finish();
                    } else {
                        FailureChecks.toast(registerFragment.requireContext(), signupResponse.getMessage());
                    }
                    // Reached on both outcomes. On success it runs after the activity has been
                    // asked to finish.
                    registerFragment.getBinding().prg.setVisibility(View.GONE);
                    LoginViewModel loginViewModel = registerFragment.loginViewModel;
                    if (loginViewModel != null) {
                        loginViewModel.signupResult.setValue(null);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                return;
            case 3:
                PaymentHistoryFragment paymentHistoryFragment = (PaymentHistoryFragment) this.owner;
                PaymentHistoryAdapter adapter = (PaymentHistoryAdapter) this.extra;
                PayHisResponse payHisResponse = (PayHisResponse) value;
                Intrinsics.checkNotNullParameter(paymentHistoryFragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "$_adapter");
                // This branch has no null check and expects a non-null reply each time it fires.
                paymentHistoryFragment.getBinding().loading.setVisibility(View.GONE);
                if (payHisResponse.getSuccess()) {
                    paymentHistoryFragment.getBinding().content.setVisibility(View.VISIBLE);
                    paymentHistoryFragment.getBinding().placeholder.setVisibility(View.GONE);
                    paymentHistoryFragment.getBinding().recycler.setVisibility(View.VISIBLE);
                    paymentHistoryFragment.getBinding().error.setVisibility(View.GONE);
                    List<Data> data = payHisResponse.getData();
                    Intrinsics.checkNotNullParameter(data, "value");
                    adapter.differ.submitList(data);
                    // Sums each item's price, parsed as a decimal integer. A price that is not a
                    // whole number makes parseInt throw NumberFormatException.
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
                    // Totals of 50000 or less store "false". For example, prices "30000" and
                    // "20000" give exactly 50000, while "30000" and "25000" give 55000 and store
                    // "true" above.
                    PreferenceManager.getDefaultSharedPreferences(paymentHistoryFragment.requireContext()).edit().putString("Actvie", "").apply();
                    str = "false";
                    PreferenceManager.getDefaultSharedPreferences(paymentHistoryFragment.requireContext()).edit().putString("Actvie", str).apply();
                    return;
                }
                // On a failed reply the list is hidden and the error shown. The content and
                // placeholder views keep their previous visibility.
                paymentHistoryFragment.getBinding().recycler.setVisibility(View.GONE);
                paymentHistoryFragment.getBinding().error.setVisibility(View.VISIBLE);
                return;
            default:
                UserToken preferenceStore = (UserToken) this.owner;
                SplashFragment splashFragment = (SplashFragment) this.extra;
                CheckResponse checkResponse = (CheckResponse) value;
                Intrinsics.checkNotNullParameter(preferenceStore, "$token");
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // Only a successful check acts. A failed one leaves the splash screen as it is.
                if (checkResponse.getSuccess()) {
                    // The threshold is inclusive here (>= 50000), while the payment-history branch
                    // needs more than 50000. A lower wallet leaves any stored flag unchanged.
                    if (checkResponse.getData().getWallet() >= 50000) {
                        preferenceStore.preferences.edit().putString("Actvie", "true").apply();
                    }
                    // RequestData with first argument 0 holds the mobile, token and wallet taken
                    // from the check reply.
                    RequestData requestData2 = new RequestData(0, checkResponse.getData().getMobile(), checkResponse.getData().getToken(), String.valueOf(checkResponse.getData().getWallet()));
                    SplashViewModel splashViewModel = splashFragment.splashViewModel;
                    if (splashViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
                        throw null;
                    }
                    // The add-user coroutine is launched, and MainActivity starts without waiting
                    // for it.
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
