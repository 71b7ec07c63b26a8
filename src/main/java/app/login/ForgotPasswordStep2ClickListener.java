/*
 * Handles taps on the second forgot-password screen, either submitting the entered one-time code
 * for verification or asking for a new code to be sent. Each path disables its button and shows
 * the progress view. It then builds a JSON body from the fragment's phone number and state,
 * launches a coroutine in the view model's scope, and attaches an observer to the matching
 * LiveData result. The mode given at construction picks the path.
 */
package app.login;

import util.FailureChecks;

import android.view.View;

import app.injection.ResponseObserver;
import app.injection.ResultObserver;
import app.login.coroutines.OtpReqPassCoroutine;
import app.login.coroutines.OtpVerifyPassCoroutine;

import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;
import com.google.gson.JsonObject;

import config.AppLinks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ForgotPasswordStep2ClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects code verification; every other value selects resending.
     */
    public final int mode;

    public final ForgotPasswordStep2Fragment fragment;

    public ForgotPasswordStep2ClickListener(ForgotPasswordStep2Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ForgotPasswordStep2Fragment host = fragment;
        // Mode 0 verifies the entered code, any other mode asks for a new code
        switch (this.mode) {
            case 0:
                // The button is disabled before validation, so a second tap cannot fire this
                // listener again; only the invalid-code branch re-enables it here.
                host.getBinding().btnLogin.setEnabled(false);
                view.startAnimation(AppLinks.clickAnimation);
                final JsonObject verifyBody = new JsonObject();
                // Only a code whose text form is exactly four characters is sent; for example, a
                // three-digit entry re-enables the button and shows a toast instead.
                if (String.valueOf(host.getBinding().otpView.getOtp()).length() == 4) {
                    host.getBinding().prg.setVisibility(View.VISIBLE);
                    verifyBody.addProperty("mobile", host.phone.toString());
                    verifyBody.addProperty("temp", host.tempCode);
                    verifyBody.addProperty("code", String.valueOf(host.getBinding().otpView.getOtp()));
                    final LoginViewModel loginViewModel = host.loginViewModel;
                    loginViewModel.otpRequestLoading.setValue(Boolean.FALSE);
                    BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpVerifyPassCoroutine(loginViewModel, verifyBody, null));
                    // Removing every observer tied to the view lifecycle owner before observing
                    // keeps repeated taps from stacking observers that would each react to the
                    // same result.
                    loginViewModel.otpVerifyResult.removeObservers(host.getViewLifecycleOwner());
                    loginViewModel.otpVerifyResult.observe(host.getViewLifecycleOwner(), new ResultObserver(2, host));
                } else {
                    host.getBinding().btnLogin.setEnabled(true);
                    FailureChecks.toast(
                            host.requireContext(),
                            "کد ارسال شده را وارد کنید"
                    );
                }
                break;
            default:
                // The resend button is left disabled; nothing in this listener turns it back on.
                host.getBinding().sendAgain.setEnabled(false);
                final JsonObject resendBody = new JsonObject();
                host.getBinding().prg.setVisibility(View.VISIBLE);
                resendBody.addProperty("mobile", host.phone.toString());
                resendBody.addProperty("package", "com.arzanfollow.ir");
                final LoginViewModel loginViewModel = host.loginViewModel;
                loginViewModel.loading.setValue(Boolean.FALSE);
                BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpReqPassCoroutine(loginViewModel, resendBody, null));
                // This is the same replace-then-observe step as the verify path, so each tap
                // leaves a single observer on the resend result.
                loginViewModel.otpResendRequest.removeObservers(host.getViewLifecycleOwner());
                loginViewModel.otpResendRequest.observe(host.getViewLifecycleOwner(), new ResponseObserver(4, host));
                break;
        }
    }
}
