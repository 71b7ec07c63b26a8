package app.login;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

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

import f8.l_2;

import i0.n_2;

import n0.b_2;

import y7.j_2;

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
                int forgotMarker = ForgotPasswordFragment.initMarker;
                j_2.f(forgotPasswordFragment, "this$0");
                j_2.f(phoneInput, "$phone");
                forgotPasswordFragment.getBinding().submitButton.setEnabled(false);
                view.startAnimation(AppLinks.clickAnimation);
                CharSequence phoneText = phoneInput.getText();
                if (phoneText == null || phoneText.length() == 0) {
                    forgotPasswordFragment.getBinding().submitButton.setEnabled(true);
                    context = forgotPasswordFragment.h();
                    if (context == null) {
                        return;
                    }
                    FailureChecks.showMessage(context, "لطفا فیلد خالی را وارد کنید");
                    return;
                }
                Editable phoneEditable = phoneInput.getText();
                j_2.c(phoneEditable);
                boolean latinPrefix = l_2.L0(phoneEditable, "09");
                Editable phoneEditable2 = phoneInput.getText();
                if (latinPrefix) {
                    String phone = String.valueOf(phoneEditable2);
                    JsonObject jsonObject = new JsonObject();
                    ((ProgressBar) forgotPasswordFragment.getBinding().progressBar).setVisibility(0);
                    jsonObject.addProperty("mobile", phone);
                    jsonObject.addProperty("package", "com.arzanfollow.ir");
                    LoginViewModel loginViewModel = forgotPasswordFragment.loginViewModel;
                    if (loginViewModel == null) {
                        j_2.k("loginViewModel");
                        throw null;
                    }
                    loginViewModel.loading.setValue(Boolean.FALSE);
                    b_2.N(loginViewModel.scope, null, 0, new OtpReqPassCoroutine(loginViewModel, jsonObject, null), 3);
                    LoginViewModel loginViewModel2 = forgotPasswordFragment.loginViewModel;
                    if (loginViewModel2 == null) {
                        j_2.k("loginViewModel");
                        throw null;
                    }
                    loginViewModel2.otpResendRequest.removeObservers(forgotPasswordFragment.n());
                    loginViewModel2.otpResendRequest.observe(forgotPasswordFragment.n(), new ResponseObserver(forgotPasswordFragment, 0, phone));
                    return;
                }
                j_2.c(phoneEditable2);
                if (!l_2.L0(phoneEditable2, "۰۹")) {
                    forgotPasswordFragment.getBinding().submitButton.setEnabled(true);
                    FailureChecks.showMessage(forgotPasswordFragment.M(), "فرمت شماره صحیح نیست");
                    return;
                }
                // Number typed with Persian digits
                forgotPasswordFragment.getBinding().submitButton.setEnabled(true);
                FailureChecks.showMessage(forgotPasswordFragment.M(), str);
                return;
            case 1:
                LoginFragment loginFragment = (LoginFragment) this.owner;
                AppCompatEditText loginPhoneInput = (AppCompatEditText) this.extra;
                int loginMarker = LoginFragment.initMarker;
                j_2.f(loginFragment, "this$0");
                j_2.f(loginPhoneInput, "$phone");
                AppCompatButton appCompatButton2 = (AppCompatButton) loginFragment.getBinding().submitButton;
                appCompatButton2.setEnabled(false);
                view.startAnimation(AppLinks.clickAnimation);
                JsonObject jsonObject2 = new JsonObject();
                CharSequence loginPhoneText = loginPhoneInput.getText();
                if (loginPhoneText == null || loginPhoneText.length() == 0) {
                    context = loginFragment.h();
                    if (context != null) {
                        str = "لطفا فیلد خالی را وارد کنید";
                        FailureChecks.showMessage(context, str);
                    }
                } else {
                    Editable loginPhoneEditable = loginPhoneInput.getText();
                    j_2.c(loginPhoneEditable);
                    if (l_2.L0(loginPhoneEditable, "09")) {
                        ((ProgressBar) loginFragment.getBinding().progressBar).setVisibility(0);
                        jsonObject2.addProperty("phone", String.valueOf(loginPhoneInput.getText()));
                        jsonObject2.addProperty("package", "com.arzanfollow.ir");
                        LoginViewModel loginViewModel3 = loginFragment.loginViewModel;
                        if (loginViewModel3 == null) {
                            j_2.k("loginViewModel");
                            throw null;
                        }
                        b_2.N(loginViewModel3.scope, null, 0, new MobileCheckReqCoroutine(loginViewModel3, jsonObject2, null), 3);
                        LoginViewModel loginViewModel4 = loginFragment.loginViewModel;
                        if (loginViewModel4 == null) {
                            j_2.k("loginViewModel");
                            throw null;
                        }
                        loginViewModel4.defaultResult.removeObservers(loginFragment.n());
                        loginViewModel4.defaultResult.observe(loginFragment.n(), new app.callback.ResponseObserver(loginFragment, 1, loginPhoneInput));
                        return;
                    }
                    Editable loginPhoneEditable2 = loginPhoneInput.getText();
                    j_2.c(loginPhoneEditable2);
                    if (l_2.L0(loginPhoneEditable2, "۰۹")) {
                        context = loginFragment.M();
                    } else {
                        context = loginFragment.M();
                        str = "فرمت شماره صحیح نیست";
                    }
                    FailureChecks.showMessage(context, str);
                }
                appCompatButton = (AppCompatButton) loginFragment.getBinding().submitButton;
                appCompatButton.setEnabled(true);
                return;
            case 2:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.owner;
                String token = (String) this.extra;
                int changeMarker = ChangePasswordFragment.initMarker;
                j_2.f(changePasswordFragment, "this$0");
                j_2.f(token, "$token");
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
                    FailureChecks.showMessage(changePasswordFragment.M(), str3);
                    return;
                } else if (((EditText) changePasswordFragment.getBinding().newPasswordInput).getText().length() < 7 && ((EditText) changePasswordFragment.getBinding().repeatPasswordInput).getText().length() < 7) {
                    context = changePasswordFragment.h();
                    if (context != null) {
                        FailureChecks.showMessage(context, "لطفا پسوورد قویتری انتخاب کنید");
                    }
                    changePasswordFragment.getBinding().submitButton.setEnabled(true);
                    return;
                } else if (j_2.a(((EditText) changePasswordFragment.getBinding().newPasswordInput).getText().toString(), ((EditText) changePasswordFragment.getBinding().repeatPasswordInput).getText().toString())) {
                    JsonObject jsonObject3 = new JsonObject();
                    jsonObject3.addProperty("token", token);
                    jsonObject3.addProperty("password", ((EditText) changePasswordFragment.getBinding().newPasswordInput).getText().toString());
                    jsonObject3.addProperty("old", String.valueOf(((TextInputEditText) changePasswordFragment.getBinding().oldPasswordInput).getText()));
                    ProfileViewModel profileViewModel = changePasswordFragment.profileViewModel;
                    if (profileViewModel != null) {
                        b_2.N(n_2.N(profileViewModel), null, 0, new ChangePasswordCoroutine(profileViewModel, jsonObject3, null), 3);
                        ProfileViewModel profileViewModel2 = changePasswordFragment.profileViewModel;
                        if (profileViewModel2 != null) {
                            profileViewModel2.defaultResult.removeObservers(changePasswordFragment.n());
                            profileViewModel2.defaultResult.observe(changePasswordFragment.n(), new ResultObserver(5, changePasswordFragment));
                            return;
                        } else {
                            j_2.k("profileViewModel");
                            throw null;
                        }
                    }
                    j_2.k("profileViewModel");
                    throw null;
                } else {
                    changePasswordFragment.getBinding().submitButton.setEnabled(true);
                    FailureChecks.showMessage(changePasswordFragment.M(), "پسوورد یکسان نیست");
                    return;
                }
            default:
                TicketAdapter ticketAdapter = (TicketAdapter) this.owner;
                Data data = (Data) this.extra;
                j_2.f(ticketAdapter, "this$0");
                j_2.f(data, "$item");
                TicketAdapter.OnItemClickListener listener = ticketAdapter.onItemCLick;
                if (listener != null) {
                    listener.onItemClick(data);
                    return;
                } else {
                    j_2.k("onItemCLick");
                    throw null;
                }
        }
    }
}
