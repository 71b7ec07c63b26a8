package app.login;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;
    public final Object extra;

    public ActionClickListener(Object owner, int type, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatButton appCompatButton;
        int i = this.type;
        String str = "لطفا کیبورد خود را انگلیسی کنید";
        Context context;
        switch (i) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.owner;
                AppCompatEditText phoneInput = (AppCompatEditText) this.extra;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(phoneInput, "$phone");
                forgotPasswordFragment.getBinding().btnLogin.setEnabled(false);
                view.startAnimation(AppLinks.clickAnimation);
                CharSequence phoneText = phoneInput.getText();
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
                boolean latinPrefix = StringsKt.startsWith(phoneEditable, "09", false);
                Editable phoneEditable2 = phoneInput.getText();
                if (latinPrefix) {
                    String phone = String.valueOf(phoneEditable2);
                    JsonObject jsonObject = new JsonObject();
                    ((ProgressBar) forgotPasswordFragment.getBinding().progressBar).setVisibility(View.VISIBLE);
                    jsonObject.addProperty("mobile", phone);
                    jsonObject.addProperty("package", "com.arzanfollow.ir");
                    LoginViewModel loginViewModel = forgotPasswordFragment.loginViewModel;
                    if (loginViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    loginViewModel.loading.setValue(Boolean.FALSE);
                    BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpReqPassCoroutine(loginViewModel, jsonObject, null));
                    LoginViewModel loginViewModel2 = forgotPasswordFragment.loginViewModel;
                    if (loginViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    loginViewModel2.otpResendRequest.removeObservers(forgotPasswordFragment.getViewLifecycleOwner());
                    loginViewModel2.otpResendRequest.observe(forgotPasswordFragment.getViewLifecycleOwner(), new ResponseObserver(forgotPasswordFragment, 0, phone));
                    return;
                }
                Intrinsics.checkNotNull(phoneEditable2);
                if (!StringsKt.startsWith(phoneEditable2, "۰۹", false)) {
                    forgotPasswordFragment.getBinding().btnLogin.setEnabled(true);
                    FailureChecks.toast(forgotPasswordFragment.requireContext(), "فرمت شماره صحیح نیست");
                    return;
                }
                // Number typed with Persian digits
                forgotPasswordFragment.getBinding().btnLogin.setEnabled(true);
                FailureChecks.toast(forgotPasswordFragment.requireContext(), str);
                return;
            case 1:
                LoginFragment loginFragment = (LoginFragment) this.owner;
                AppCompatEditText loginPhoneInput = (AppCompatEditText) this.extra;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(loginPhoneInput, "$phone");
                AppCompatButton appCompatButton2 = (AppCompatButton) loginFragment.getBinding().btnLogin;
                appCompatButton2.setEnabled(false);
                view.startAnimation(AppLinks.clickAnimation);
                JsonObject jsonObject2 = new JsonObject();
                CharSequence loginPhoneText = loginPhoneInput.getText();
                if (loginPhoneText == null || loginPhoneText.length() == 0) {
                    context = loginFragment.getContext();
                    if (context != null) {
                        str = "لطفا فیلد خالی را وارد کنید";
                        FailureChecks.toast(context, str);
                    }
                } else {
                    Editable loginPhoneEditable = loginPhoneInput.getText();
                    Intrinsics.checkNotNull(loginPhoneEditable);
                    if (StringsKt.startsWith(loginPhoneEditable, "09", false)) {
                        ((ProgressBar) loginFragment.getBinding().progressBar).setVisibility(View.VISIBLE);
                        jsonObject2.addProperty("phone", String.valueOf(loginPhoneInput.getText()));
                        jsonObject2.addProperty("package", "com.arzanfollow.ir");
                        LoginViewModel loginViewModel3 = loginFragment.loginViewModel;
                        if (loginViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                            throw null;
                        }
                        BuildersKt.launch(loginViewModel3.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileCheckReqCoroutine(loginViewModel3, jsonObject2, null));
                        LoginViewModel loginViewModel4 = loginFragment.loginViewModel;
                        if (loginViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                            throw null;
                        }
                        loginViewModel4.defaultResult.removeObservers(loginFragment.getViewLifecycleOwner());
                        loginViewModel4.defaultResult.observe(loginFragment.getViewLifecycleOwner(), new app.callback.ResponseObserver(loginFragment, 1, loginPhoneInput));
                        return;
                    }
                    Editable loginPhoneEditable2 = loginPhoneInput.getText();
                    Intrinsics.checkNotNull(loginPhoneEditable2);
                    if (StringsKt.startsWith(loginPhoneEditable2, "۰۹", false)) {
                        context = loginFragment.requireContext();
                    } else {
                        context = loginFragment.requireContext();
                        str = "فرمت شماره صحیح نیست";
                    }
                    FailureChecks.toast(context, str);
                }
                appCompatButton = (AppCompatButton) loginFragment.getBinding().btnLogin;
                appCompatButton.setEnabled(true);
                return;
            case 2:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.owner;
                String token = (String) this.extra;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                String str3 = "پسورد را وارد کنید";
                CharSequence newPasswordText = ((EditText) changePasswordFragment.getBinding().newPasswordInput).getText();
                boolean anyEmpty = newPasswordText == null || newPasswordText.length() == 0;
                if (!anyEmpty) {
                    CharSequence repeatPasswordText = ((EditText) changePasswordFragment.getBinding().repeatPasswordInput).getText();
                    anyEmpty = repeatPasswordText == null || repeatPasswordText.length() == 0;
                }
                if (!anyEmpty) {
                    CharSequence oldPasswordText = ((TextInputEditText) changePasswordFragment.getBinding().oldPasswordInput).getText();
                    anyEmpty = oldPasswordText == null || oldPasswordText.length() == 0;
                }
                if (anyEmpty) {
                    changePasswordFragment.getBinding().submitButton.setEnabled(true);
                    FailureChecks.toast(changePasswordFragment.requireContext(), str3);
                    return;
                } else if (((EditText) changePasswordFragment.getBinding().newPasswordInput).getText().length() < 7 && ((EditText) changePasswordFragment.getBinding().repeatPasswordInput).getText().length() < 7) {
                    context = changePasswordFragment.getContext();
                    if (context != null) {
                        FailureChecks.toast(context, "لطفا پسوورد قویتری انتخاب کنید");
                    }
                    changePasswordFragment.getBinding().submitButton.setEnabled(true);
                    return;
                } else if (Intrinsics.areEqual(((EditText) changePasswordFragment.getBinding().newPasswordInput).getText().toString(), ((EditText) changePasswordFragment.getBinding().repeatPasswordInput).getText().toString())) {
                    JsonObject jsonObject3 = new JsonObject();
                    jsonObject3.addProperty("token", token);
                    jsonObject3.addProperty("password", ((EditText) changePasswordFragment.getBinding().newPasswordInput).getText().toString());
                    jsonObject3.addProperty("old", String.valueOf(((TextInputEditText) changePasswordFragment.getBinding().oldPasswordInput).getText()));
                    ProfileViewModel profileViewModel = changePasswordFragment.profileViewModel;
                    if (profileViewModel != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordCoroutine(profileViewModel, jsonObject3, null));
                        ProfileViewModel profileViewModel2 = changePasswordFragment.profileViewModel;
                        if (profileViewModel2 != null) {
                            profileViewModel2.defaultResult.removeObservers(changePasswordFragment.getViewLifecycleOwner());
                            profileViewModel2.defaultResult.observe(changePasswordFragment.getViewLifecycleOwner(), new ResultObserver(5, changePasswordFragment));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                    throw null;
                } else {
                    changePasswordFragment.getBinding().submitButton.setEnabled(true);
                    FailureChecks.toast(changePasswordFragment.requireContext(), "پسوورد یکسان نیست");
                    return;
                }
            default:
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
