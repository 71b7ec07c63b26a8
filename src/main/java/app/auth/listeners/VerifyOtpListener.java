/*
 * Handles the two buttons of the code verification screen, chosen by the action code. Code 0
 * checks that the entered one-time code has four characters, sends mobile, temp and code through
 * OtpVerifyCoroutine, and observes otpVerify with a ResultObserver. Any other code asks for a
 * fresh code through OtpReqCoroutine and observes otpRequest with a ResponseObserver. Both paths
 * read the phone, temp and view model from the fragment at click time. Both show the progress bar
 * and launch the request in the view model's scope before registering the observer.
 */
package app.auth.listeners;

import util.FailureChecks;

import android.view.View;

import com.evtetor.followerbegirrubika.ui.login_register.register.RegisterVerifyFragment;
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;
import com.google.gson.JsonObject;

import app.injection.ResponseObserver;
import app.injection.ResultObserver;

import config.AppLinks;

import app.login.coroutines.OtpReqCoroutine;
import app.login.coroutines.OtpVerifyCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VerifyOtpListener implements View.OnClickListener {

    public final int action;
    public final RegisterVerifyFragment fragment;

    public VerifyOtpListener(RegisterVerifyFragment registerVerifyFragment, int action) {
        this.action = action;
        this.fragment = registerVerifyFragment;
    }

    @Override
    public final void onClick(View view) {
        // Locals shared by both switch branches; each is assigned afresh in the branch that runs.
        RegisterVerifyFragment registerVerifyFragment;
        JsonObject requestBody;
        LoginViewModel loginViewModel;
        // Action 0 verifies the entered code, any other action requests a new code
        switch (this.action) {
            case 0:
                registerVerifyFragment = this.fragment;
                // Disabled before validation; only the wrong-length path below turns it back on,
                // while a launched request leaves it disabled.
                registerVerifyFragment.getBinding().btnLogin.setEnabled(false);
                view.startAnimation(AppLinks.clickAnimation);
                // Four characters is the only accepted length; anything else skips the request,
                // re-enables the button and toasts.
                if (String.valueOf(registerVerifyFragment.getBinding().otpView.getOtp()).length() == 4) {
                    requestBody = new JsonObject();
                    // The progress bar is shown before the request is launched.
                    registerVerifyFragment.getBinding().prg.setVisibility(View.VISIBLE);
                    // phone.toString() throws a NullPointerException if the fragment has no phone
                    // set.
                    requestBody.addProperty("mobile", registerVerifyFragment.phone.toString());
                    requestBody.addProperty("temp", registerVerifyFragment.temp);
                    requestBody.addProperty("code", String.valueOf(registerVerifyFragment.getBinding().otpView.getOtp()));
                    loginViewModel = registerVerifyFragment.loginViewModel;
                    if (loginViewModel != null) {
                        loginViewModel.otpRequestLoading.setValue(Boolean.FALSE);
                        OtpVerifyCoroutine verifyCoroutine = new OtpVerifyCoroutine(loginViewModel, requestBody, null);
                        // Launched in the view model's scope field rather than viewModelScope; the
                        // body is passed on as built above.
                        BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, verifyCoroutine);
                        loginViewModel = registerVerifyFragment.loginViewModel;
                        if (loginViewModel != null) {
                            // The observer is registered after the launch and is bound to the view
                            // lifecycle, so it stops when the view is destroyed; an earlier click's
                            // observer is dropped first.
                            loginViewModel.otpVerify.removeObservers(registerVerifyFragment.getViewLifecycleOwner());
                            loginViewModel.otpVerify.observe(
                                    registerVerifyFragment.getViewLifecycleOwner(),
                                    new ResultObserver(3, registerVerifyFragment)
                            );
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    // A never-set view model throws UninitializedPropertyAccessException here
                    // before any request is sent, so the throw null is unreachable.
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                // Wrong-length codes end here; requireContext for the toast throws if the fragment
                // is already detached.
                registerVerifyFragment.getBinding().btnLogin.setEnabled(true);
                FailureChecks.toast(registerVerifyFragment.requireContext(), "\u06a9\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                break;
            default:
                registerVerifyFragment = this.fragment;
                // The resend button is disabled before the request, and this listener never turns
                // it back on.
                registerVerifyFragment.getBinding().sendAgain.setEnabled(false);
                requestBody = new JsonObject();
                registerVerifyFragment.getBinding().prg.setVisibility(View.VISIBLE);
                requestBody.addProperty("mobile", registerVerifyFragment.phone.toString());
                // Unlike the verify body, this request carries only the mobile number and package,
                // with no temp or entered code.
                requestBody.addProperty("package", "com.example.app");
                loginViewModel = registerVerifyFragment.loginViewModel;
                if (loginViewModel != null) {
                    // The general loading flag is set to false before launching, in the same way
                    // the verify branch clears otpRequestLoading.
                    loginViewModel.loading.setValue(Boolean.FALSE);
                    OtpReqCoroutine requestCoroutine = new OtpReqCoroutine(loginViewModel, requestBody, null);
                    BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, requestCoroutine);
                    loginViewModel = registerVerifyFragment.loginViewModel;
                    if (loginViewModel != null) {
                        // removeObservers drops every observer tied to this view lifecycle owner,
                        // not only the ones added here, so each press leaves a single
                        // ResponseObserver on otpRequest.
                        loginViewModel.otpRequest.removeObservers(registerVerifyFragment.getViewLifecycleOwner());
                        loginViewModel.otpRequest.observe(
                                registerVerifyFragment.getViewLifecycleOwner(),
                                new ResponseObserver(6, registerVerifyFragment)
                        );
                    } else {
                        // Hitting this second check means the code request was already launched,
                        // but no observer is registered for its answer.
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                break;
        }
    }
}
