package app.login;

import util.FailureChecks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.injection.ResponseObserver;
import app.injection.ResultObserver;
import app.login.coroutines.OtpReqPassCoroutine;
import app.login.coroutines.OtpVerifyPassCoroutine;

import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;
import com.google.gson.JsonObject;

import config.AppLinks;

import in.aabhasjindal.otptextview.OtpTextView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles clicks for the second forgot-password step. The mode is fixed at construction and
 * selects whether the code is verified or a new one is requested.
 */
public final class ForgotPasswordStep2ClickListener implements View.OnClickListener {
    public final int mode;

    public final ForgotPasswordStep2Fragment fragment;

    public ForgotPasswordStep2ClickListener(ForgotPasswordStep2Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ForgotPasswordStep2Fragment host = fragment;
        // Mode 0 verifies the entered code, any other mode asks for a new code
        switch (mode) {
            case 0:
                ((AppCompatButton) host.getBinding().btnLogin).setEnabled(false);
                view.startAnimation(AppLinks.clickAnimation);
                final JsonObject requestBody = new JsonObject();
                // Only a code of exactly 4 characters is sent. Anything else re-enables the
                // confirm button that was just disabled and shows a toast instead of a request.
                if (String.valueOf(((OtpTextView) host.getBinding().otpView).getOtp()).length() == 4) {
                    ((ProgressBar) host.getBinding().progressBar).setVisibility(View.VISIBLE);
                    // The verify request sends the mobile number, the temp code held by the
                    // fragment and the entered code.
                    requestBody.addProperty("mobile", host.phone.toString());
                    requestBody.addProperty("temp", host.tempCode);
                    requestBody.addProperty("code", String.valueOf(((OtpTextView) host.getBinding().otpView).getOtp()));
                    final LoginViewModel loginViewModel = host.loginViewModel;
                    // Reset to FALSE before the coroutine is launched. The response observer is
                    // attached only after the launch.
                    loginViewModel.otpRequestLoading.setValue(Boolean.FALSE);
                    BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpVerifyPassCoroutine(loginViewModel, requestBody, null));
                    final LoginViewModel loginViewModel2 = host.loginViewModel;
                    loginViewModel2.otpVerifyResult.removeObservers(host.getViewLifecycleOwner());
                    loginViewModel2.otpVerifyResult.observe(host.getViewLifecycleOwner(), new ResultObserver(2, host));
                } else {
                    ((AppCompatButton) host.getBinding().btnLogin).setEnabled(true);
                    FailureChecks.toast(
                            host.requireContext(),
                            "کد ارسال شده را وارد کنید"
                    );
                }
                break;
            default:
                ((TextView) host.getBinding().sendAgain).setEnabled(false);
                final JsonObject requestBody2 = new JsonObject();
                ((ProgressBar) host.getBinding().progressBar).setVisibility(View.VISIBLE);
                requestBody2.addProperty("mobile", host.phone.toString());
                // The resend request carries the mobile number and the package name, not the temp
                // code or the entered code.
                requestBody2.addProperty("package", "com.arzanfollow.ir");
                final LoginViewModel loginViewModel3 = host.loginViewModel;
                // Reset to FALSE before the request is launched, as in the verify branch.
                loginViewModel3.loading.setValue(Boolean.FALSE);
                BuildersKt.launch(loginViewModel3.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpReqPassCoroutine(loginViewModel3, requestBody2, null));
                final LoginViewModel loginViewModel4 = host.loginViewModel;
                loginViewModel4.otpResendRequest.removeObservers(host.getViewLifecycleOwner());
                loginViewModel4.otpResendRequest.observe(host.getViewLifecycleOwner(), new ResponseObserver(4, host));
                break;
        }
    }
}
