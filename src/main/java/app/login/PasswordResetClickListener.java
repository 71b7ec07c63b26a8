package app.login;

import util.FailureChecks;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.injection.ResponseObserver;
import app.login.coroutines.ChangePasswordCoroutine;

import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.SetNewPasswordFragment;
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;
import com.google.gson.JsonObject;

import config.AppLinks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Validates the two password fields, then sends the change-password request with the mobile, temp
 * token and code captured at construction.
 */
public final class PasswordResetClickListener implements View.OnClickListener {
    public final SetNewPasswordFragment fragment;

    public final EditText newPasswordInput;

    public final EditText confirmPasswordInput;

    public final String mobile;

    public final String tempToken;

    public final String code;

    public PasswordResetClickListener(SetNewPasswordFragment fragment, EditText newPasswordInput, EditText confirmPasswordInput, String mobile, String tempToken, String code) {
        this.fragment = fragment;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.mobile = mobile;
        this.tempToken = tempToken;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        SetNewPasswordFragment fragment2 = fragment;
        // Disabled before any validation runs.
        fragment2.getBinding().btnLogin.setEnabled(false);
        view.startAnimation(AppLinks.clickAnimation);
        final JsonObject requestBody = new JsonObject();
        Editable text = newPasswordInput.getText();
        // Null text counts as empty, the same as a zero-length field.
        boolean isEmpty = text == null || text.length() == 0;
        Editable text2 = confirmPasswordInput.getText();
        // Non-short-circuit | evaluates both checks, and either empty field stops here. With no
        // context, the click returns without a toast.
        if (isEmpty | (text2 == null || text2.length() == 0)) {
            fragment2.getBinding().btnLogin.setEnabled(true);
            Context context = fragment2.getContext();
            if (context == null) {
                return;
            }
            FailureChecks.toast(
                    context,
                    "لطفا فیلد خالی را وارد کنید"
            );
            return;
        }
        if (newPasswordInput.getText().length() >= 7 || confirmPasswordInput.getText().length() >= 7) {
            // The text is compared as plain strings, so the two fields must match exactly,
            // including case and spaces.
            if (newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
                requestBody.addProperty("mobile", String.valueOf(mobile));
                requestBody.addProperty("password", newPasswordInput.getText().toString());
                requestBody.addProperty("temp", tempToken);
                requestBody.addProperty("code", code);
                requestBody.addProperty("package", "com.arzanfollow.ir");
                final LoginViewModel loginViewModel = fragment2.loginViewModel;
                BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordCoroutine(loginViewModel, requestBody, null));
                final LoginViewModel loginViewModel2 = fragment2.loginViewModel;
                // The observer is registered after the request has been launched.
                loginViewModel2.defaultAction.removeObservers(fragment2.getViewLifecycleOwner());
                loginViewModel2.defaultAction.observe(fragment2.getViewLifecycleOwner(), new ResponseObserver(5, fragment2));
                return;
            }
            // Unlike the other two failure branches, this one throws when the fragment is detached
            // instead of returning silently.
            fragment2.getBinding().btnLogin.setEnabled(true);
            Context context2 = fragment2.requireContext();

            FailureChecks.toast(
                    context2,
                    "پسووردها یکسان نمیباشد"
            );
            return;
        }
        fragment2.getBinding().btnLogin.setEnabled(true);
        Context context3 = fragment2.getContext();
        if (context3 == null) {
            return;
        }
        FailureChecks.toast(
                context3,
                "لطفا پسوورد قویتری انتخاب کنید"
        );
    }
}
