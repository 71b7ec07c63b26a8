/*
 * Validates the new and confirmation passwords on the set-new-password screen and, when they pass,
 * sends a change-password request. The request is built from the new password plus the mobile
 * number, temp token and code captured at construction. Checks run in order: either field empty,
 * then length, then equality. Each failure re-enables the button and shows a toast before
 * returning. On success, a coroutine runs in the view model's scope and a fresh observer is
 * attached to its default action result.
 */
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
        // The button is disabled up front so repeated taps are ignored while validating; each
        // failing branch below turns it back on.
        fragment.getBinding().btnLogin.setEnabled(false);
        view.startAnimation(AppLinks.clickAnimation);
        final JsonObject requestBody = new JsonObject();
        Editable newPassword = newPasswordInput.getText();
        boolean isEmpty = newPassword == null || newPassword.length() == 0;
        Editable confirmPassword = confirmPasswordInput.getText();
        // The single | evaluates both emptiness checks, and a null Editable counts as empty.
        if (isEmpty | (confirmPassword == null || confirmPassword.length() == 0)) {
            fragment.getBinding().btnLogin.setEnabled(true);
            Context context = fragment.getContext();
            // With no attached context the toast is skipped, but the button has already been
            // re-enabled.
            if (context == null) {
                return;
            }
            FailureChecks.toast(
                    context,
                    "لطفا فیلد خالی را وارد کنید"
            );
            return;
        }
        // The length gate is met when either field has at least seven characters, and the next
        // check then requires both to match; two six-character entries therefore fall through to
        // the final toast, while seven and five characters reach the mismatch toast.
        if (newPasswordInput.getText().length() >= 7 || confirmPasswordInput.getText().length() >= 7) {
            if (newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
                requestBody.addProperty("mobile", String.valueOf(mobile));
                requestBody.addProperty("password", newPasswordInput.getText().toString());
                requestBody.addProperty("temp", tempToken);
                requestBody.addProperty("code", code);
                requestBody.addProperty("package", "com.arzanfollow.ir");
                final LoginViewModel loginViewModel = fragment.loginViewModel;
                BuildersKt.launch(loginViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordCoroutine(loginViewModel, requestBody, null));
                // Clears earlier observers for this lifecycle owner, so each successful submit
                // leaves one observer on the result.
                loginViewModel.defaultAction.removeObservers(fragment.getViewLifecycleOwner());
                loginViewModel.defaultAction.observe(fragment.getViewLifecycleOwner(), new ResponseObserver(5, fragment));
                return;
            }
            fragment.getBinding().btnLogin.setEnabled(true);
            // requireContext throws if the fragment is detached, unlike the null-checked
            // getContext calls in the other branches.
            Context context = fragment.requireContext();

            FailureChecks.toast(
                    context,
                    "پسووردها یکسان نمیباشد"
            );
            return;
        }
        fragment.getBinding().btnLogin.setEnabled(true);
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        FailureChecks.toast(
                context,
                "لطفا پسوورد قویتری انتخاب کنید"
        );
    }
}
