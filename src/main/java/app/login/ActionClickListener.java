/*
 * Handles button clicks for several screens through one listener, choosing a branch by the integer
 * type fixed at construction and casting owner and extra to what that branch needs. Types 0 and 1
 * check a typed phone number. When the number starts with Latin "09", they launch a request
 * coroutine on the login view model and attach an observer to the LiveData that carries the reply.
 * Type 2 checks three password fields before launching a change-password request on the profile
 * view model. Any other type passes a ticket item to the adapter's item-click callback.
 */
package app.login;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import config.AppLinks;
import app.login.coroutines.MobileCheckReqCoroutine;
import app.login.coroutines.OtpReqPassCoroutine;
import app.injection.ResultObserver;
import app.profile.coroutines.ChangePasswordCoroutine;
import app.tickets.TicketAdapter;
import util.FailureChecks;

import com.evtetor.followerbegirrubika.models.ticket.list.Data;
import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.ForgotPasswordFragment;
import com.evtetor.followerbegirrubika.ui.login_register.login.LoginFragment;
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;
import com.evtetor.followerbegirrubika.ui.profile.changePassword.ChangePasswordFragment;
import com.evtetor.followerbegirrubika.ui.profile.viewmodel.ProfileViewModel;
import com.google.gson.JsonObject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One instance serves one button. Its three fields are set once and only read in onClick, so
 * repeated clicks take the same branch with the same objects.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch: 0 forgot-password phone, 1 login phone, 2 change password, and any other
     * value the ticket item.
     */
    public final int type;
    /**
     * The fragment or adapter whose binding and view model the branch uses. Its class must match
     * type, or the cast in onClick throws ClassCastException on the first click.
     */
    public final Object owner;
    /**
     * Per-type payload: the phone input field for 0 and 1, the token string for 2, and the ticket
     * Data item otherwise.
     */
    public final Object extra;

    public ActionClickListener(Object owner, int type, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Default toast text, kept for numbers that begin with the Persian-digit "۰۹". Case 1
        // overwrites it for the empty and wrong-format paths.
        String message = "لطفا کیبورد خود را انگلیسی کنید";
        Context context;
        switch (this.type) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.owner;
                AppCompatEditText phoneInput = (AppCompatEditText) this.extra;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(phoneInput, "$phone");
                // The button stays disabled while a request is in flight. Every rejecting path
                // below re-enables it, and the ResponseObserver of type 0 re-enables it when a
                // non-null reply arrives.
                forgotPasswordFragment.getBinding().btnLogin.setEnabled(false);
                view.startAnimation(AppLinks.clickAnimation);
                CharSequence phoneText = phoneInput.getText();
                // Null or empty text re-enables the button and shows a toast. If the fragment is
                // detached, getContext returns null and only the toast is skipped.
                if (phoneText == null || phoneText.length() == 0) {
                    forgotPasswordFragment.getBinding().btnLogin.setEnabled(true);
                    context = forgotPasswordFragment.getContext();
                    if (context == null) {
                        return;
                    }
                    FailureChecks.toast(context, "لطفا فیلد خالی را وارد کنید");
                    return;
                }
                Editable phoneEditable = phoneInput.getText();
                Intrinsics.checkNotNull(phoneEditable);
                // Only a Latin "09" prefix is sent. For example, "09123" goes on to the request,
                // "۰۹123" gets the default message and "9123" the wrong-format toast.
                boolean latinPrefix = StringsKt.startsWith(phoneEditable, "09", false);
                Editable enteredPhone = phoneInput.getText();
                if (latinPrefix) {
                    String phone = String.valueOf(enteredPhone);
                    // The request body carries the number as "mobile" together with a fixed
                    // "package" value.
                    JsonObject otpRequestBody = new JsonObject();
                    forgotPasswordFragment.getBinding().prg.setVisibility(View.VISIBLE);
                    otpRequestBody.addProperty("mobile", phone);
                    otpRequestBody.addProperty("package", "com.arzanfollow.ir");
                    LoginViewModel loginViewModel = forgotPasswordFragment.loginViewModel;
                    if (loginViewModel == null) {
                        // A null loginViewModel means the property was never assigned. The helper
                        // throws UninitializedPropertyAccessException, so the throw null after it
                        // is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    loginViewModel.loading.setValue(Boolean.FALSE);
                    // Launches the OTP request in the view model's scope. The reply arrives on
                    // otpResendRequest, which is observed below.
                    BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpReqPassCoroutine(loginViewModel, otpRequestBody, null));
                    loginViewModel = forgotPasswordFragment.loginViewModel;
                    if (loginViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    // Removing earlier observers first keeps repeated clicks from stacking
                    // observers that would each navigate or toast on the same reply. Observing
                    // with the view lifecycle owner detaches the observer when the view is
                    // destroyed.
                    loginViewModel.otpResendRequest.removeObservers(forgotPasswordFragment.getViewLifecycleOwner());
                    // Observer type 0 gets the phone string so it can put it in the bundle for the
                    // next screen.
                    loginViewModel.otpResendRequest.observe(forgotPasswordFragment.getViewLifecycleOwner(), new ResponseObserver(forgotPasswordFragment, 0, phone));
                    return;
                }
                Intrinsics.checkNotNull(enteredPhone);
                // Neither a Latin nor a Persian-digit "09" prefix means the number is rejected as
                // malformed.
                if (!StringsKt.startsWith(enteredPhone, "۰۹", false)) {
                    forgotPasswordFragment.getBinding().btnLogin.setEnabled(true);
                    FailureChecks.toast(forgotPasswordFragment.requireContext(), "فرمت شماره صحیح نیست");
                    return;
                }
                // Number typed with Persian digits
                forgotPasswordFragment.getBinding().btnLogin.setEnabled(true);
                FailureChecks.toast(forgotPasswordFragment.requireContext(), message);
                return;
            case 1:
                LoginFragment loginFragment = (LoginFragment) this.owner;
                AppCompatEditText loginPhoneInput = (AppCompatEditText) this.extra;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(loginPhoneInput, "$phone");
                loginFragment.getBinding().btnLogin.setEnabled(false);
                view.startAnimation(AppLinks.clickAnimation);
                // The body is built before validation but is filled and sent only when the number
                // starts with "09".
                JsonObject mobileCheckBody = new JsonObject();
                CharSequence loginPhoneText = loginPhoneInput.getText();
                // Empty input falls through to the shared re-enable at the end of this case. The
                // toast is skipped when the fragment has no context.
                if (loginPhoneText == null || loginPhoneText.length() == 0) {
                    context = loginFragment.getContext();
                    if (context != null) {
                        message = "لطفا فیلد خالی را وارد کنید";
                        FailureChecks.toast(context, message);
                    }
                } else {
                    Editable loginPhoneEditable = loginPhoneInput.getText();
                    Intrinsics.checkNotNull(loginPhoneEditable);
                    if (StringsKt.startsWith(loginPhoneEditable, "09", false)) {
                        loginFragment.getBinding().prg.setVisibility(View.VISIBLE);
                        // This branch sends the number as "phone", while the forgot-password
                        // branch uses "mobile".
                        mobileCheckBody.addProperty("phone", String.valueOf(loginPhoneInput.getText()));
                        mobileCheckBody.addProperty("package", "com.arzanfollow.ir");
                        LoginViewModel loginViewModel = loginFragment.loginViewModel;
                        if (loginViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                            throw null;
                        }
                        // Checks the mobile number. Its reply arrives on defaultResult and is
                        // handled by app.callback.ResponseObserver, a different class from this
                        // package's ResponseObserver, which receives the input field rather than a
                        // string.
                        BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileCheckReqCoroutine(loginViewModel, mobileCheckBody, null));
                        loginViewModel = loginFragment.loginViewModel;
                        if (loginViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                            throw null;
                        }
                        loginViewModel.defaultResult.removeObservers(loginFragment.getViewLifecycleOwner());
                        loginViewModel.defaultResult.observe(loginFragment.getViewLifecycleOwner(), new app.callback.ResponseObserver(loginFragment, 1, loginPhoneInput));
                        // Returning here skips the re-enable at the end of the case, so the button
                        // stays disabled until the reply is handled.
                        return;
                    }
                    Editable enteredLoginPhone = loginPhoneInput.getText();
                    Intrinsics.checkNotNull(enteredLoginPhone);
                    // A Persian-digit prefix keeps the default message in message. Any other
                    // prefix switches to the wrong-format text, and both paths reach the single
                    // toast call.
                    if (StringsKt.startsWith(enteredLoginPhone, "۰۹", false)) {
                        context = loginFragment.requireContext();
                    } else {
                        context = loginFragment.requireContext();
                        message = "فرمت شماره صحیح نیست";
                    }
                    FailureChecks.toast(context, message);
                }
                // Reached only by empty or rejected input, since the request path returned
                // earlier.
                loginFragment.getBinding().btnLogin.setEnabled(true);
                return;
            case 2:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.owner;
                String token = (String) this.extra;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                // Checks the new, repeated and old password fields in that order and stops at the
                // first null or empty one. anyEmpty ends true if any field is empty.
                CharSequence newPasswordText = changePasswordFragment.getBinding().inputP1.getText();
                boolean anyEmpty = newPasswordText == null || newPasswordText.length() == 0;
                if (!anyEmpty) {
                    CharSequence repeatPasswordText = changePasswordFragment.getBinding().inputP2.getText();
                    anyEmpty = repeatPasswordText == null || repeatPasswordText.length() == 0;
                }
                if (!anyEmpty) {
                    CharSequence oldPasswordText = changePasswordFragment.getBinding().inputOld.getText();
                    anyEmpty = oldPasswordText == null || oldPasswordText.length() == 0;
                }
                if (anyEmpty) {
                    changePasswordFragment.getBinding().btnLogin.setEnabled(true);
                    FailureChecks.toast(changePasswordFragment.requireContext(), "پسورد را وارد کنید");
                    return;
                } else if (changePasswordFragment.getBinding().inputP1.getText().length() < 7 && changePasswordFragment.getBinding().inputP2.getText().length() < 7) {
                    context = changePasswordFragment.getContext();
                    if (context != null) {
                        FailureChecks.toast(context, "لطفا پسوورد قویتری انتخاب کنید");
                    }
                    changePasswordFragment.getBinding().btnLogin.setEnabled(true);
                    return;
                } else if (Intrinsics.areEqual(changePasswordFragment.getBinding().inputP1.getText().toString(), changePasswordFragment.getBinding().inputP2.getText().toString())) {
                    JsonObject passwordBody = new JsonObject();
                    // The body carries the token from extra, the new password and the old
                    // password.
                    passwordBody.addProperty("token", token);
                    passwordBody.addProperty("password", changePasswordFragment.getBinding().inputP1.getText().toString());
                    passwordBody.addProperty("old", String.valueOf(changePasswordFragment.getBinding().inputOld.getText()));
                    ProfileViewModel profileViewModel = changePasswordFragment.profileViewModel;
                    if (profileViewModel != null) {
                        // Runs in the view model's viewModelScope, unlike the phone branches,
                        // which use the login view model's scope field. The reply is observed on
                        // defaultResult by ResultObserver type 5.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordCoroutine(profileViewModel, passwordBody, null));
                        profileViewModel = changePasswordFragment.profileViewModel;
                        if (profileViewModel != null) {
                            // As in the phone branches, earlier observers are removed before the
                            // new one is added.
                            profileViewModel.defaultResult.removeObservers(changePasswordFragment.getViewLifecycleOwner());
                            profileViewModel.defaultResult.observe(changePasswordFragment.getViewLifecycleOwner(), new ResultObserver(5, changePasswordFragment));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                    throw null;
                } else {
                    // On a mismatch, only the button is restored. The typed passwords stay in
                    // their fields.
                    changePasswordFragment.getBinding().btnLogin.setEnabled(true);
                    FailureChecks.toast(changePasswordFragment.requireContext(), "پسوورد یکسان نیست");
                    return;
                }
            default:
                // Any type other than 0 to 2 lands here. The adapter's onItemCLick must be set
                // before a ticket row is clicked, or the uninitialized-property exception is
                // thrown.
                TicketAdapter ticketAdapter = (TicketAdapter) this.owner;
                Data data = (Data) this.extra;
                Intrinsics.checkNotNullParameter(ticketAdapter, "this$0");
                Intrinsics.checkNotNullParameter(data, "$item");
                TicketAdapter.OnItemClickListener listener = ticketAdapter.onItemCLick;
                if (listener != null) {
                    listener.onItemClick(data);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemCLick");
                    throw null;
                }
        }
    }
}
