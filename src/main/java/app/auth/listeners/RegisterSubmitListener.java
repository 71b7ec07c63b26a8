/*
 * Checks the two password fields of the registration form and, when they pass, sends a signup
 * request and registers the handler for its answer. A click disables the submit button and
 * animates the view. Empty fields or a short password show a toast; unequal passwords show
 * nothing. Each of these paths re-enables the button at the end. Equal passwords build a JSON
 * body, launch SignupCoroutine in the view model's scope and observe signupResult with a
 * ResponseObserver, returning with the button still disabled.
 */
package app.auth.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.evtetor.followerbegirrubika.ui.login_register.register.RegisterFragment;
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;
import com.google.gson.JsonObject;

import util.FailureChecks;

import app.login.ResponseObserver;

import config.AppLinks;

import app.login.coroutines.SignupCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RegisterSubmitListener implements View.OnClickListener {

    public final RegisterFragment fragment;
    public final EditText passwordField;
    public final EditText confirmPasswordField;
    /**
     * Mobile, temp, code and the device values are captured when the listener is created, so every
     * click sends those same values rather than re-reading them.
     */
    public final String mobile;
    public final String temp;
    public final String code;
    public final String deviceId;
    public final String deviceName;

    public RegisterSubmitListener(
            RegisterFragment fragment,
            EditText passwordField,
            EditText confirmPasswordField,
            String mobile,
            String temp,
            String code,
            String deviceId,
            String deviceName
    ) {
        this.fragment = fragment;
        this.passwordField = passwordField;
        this.confirmPasswordField = confirmPasswordField;
        this.mobile = mobile;
        this.temp = temp;
        this.code = code;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Override
    public final void onClick(View view) {
        // Disabling first keeps repeated taps from starting overlapping requests while this click
        // runs.
        fragment.getBinding().btnLogin.setEnabled(false);
        view.startAnimation(AppLinks.clickAnimation);

        JsonObject requestBody = new JsonObject();
        CharSequence password = passwordField.getText();
        CharSequence confirmPassword = confirmPasswordField.getText();
        // Both fields must hold at least one character; a null or empty text in either goes to the
        // else branch, which toasts and then re-enables the button.
        if (password != null && password.length() != 0
                && confirmPassword != null && confirmPassword.length() != 0) {
            // The length check shows a toast and then falls through to the re-enable at the end,
            // sending nothing.
            if (passwordField.getText().length() < 7 && confirmPasswordField.getText().length() < 7) {
                Context context = fragment.getContext();
                if (context != null) {
                    FailureChecks.toast(context, "\u0644\u0637\u0641\u0627 \u067e\u0633\u0648\u0648\u0631\u062f \u0642\u0648\u06cc\u062a\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                }
            } else if (Intrinsics.areEqual(passwordField.getText().toString(), confirmPasswordField.getText().toString())) {
                // Reached only when the two texts are equal as strings; unequal passwords skip
                // this block and fall to the re-enable below without any message.
                fragment.getBinding().prg.setVisibility(View.VISIBLE);

                // String.valueOf turns a null mobile into the text "null" instead of throwing,
                // whereas the toString calls on deviceId and deviceName below throw a
                // NullPointerException if either is null.
                requestBody.addProperty("mobile", String.valueOf(mobile));
                requestBody.addProperty("password", passwordField.getText().toString());
                requestBody.addProperty("app", "Sample App");
                requestBody.addProperty("temp", temp);
                requestBody.addProperty("code", code);
                requestBody.addProperty("device_id", deviceId.toString());
                requestBody.addProperty("device_name", deviceName.toString());
                EditText inviteField = fragment.getBinding().invite;
                // An empty invite field is sent as an empty string, so the invite key is always
                // present in the body.
                requestBody.addProperty("invite", inviteField.getText().toString().length() > 0 ?
                        inviteField.getText().toString() :
                        ""
                );
                requestBody.addProperty("package", "com.example.app");

                LoginViewModel loginViewModel = fragment.loginViewModel;
                if (loginViewModel != null) {
                    // The body is handed to the coroutine exactly as built here and runs in the
                    // view model's scope rather than the fragment's.
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(loginViewModel),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new SignupCoroutine(loginViewModel, requestBody, null)
                    );
                } else {
                    // A null view model means the fragment's lateinit field was never set; this
                    // call throws UninitializedPropertyAccessException, so the throw null after it
                    // is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }

                loginViewModel = fragment.loginViewModel;
                if (loginViewModel != null) {
                    // The result is observed with the fragment's view lifecycle, so delivery stops
                    // once the view is destroyed; an earlier attempt's observer is dropped first.
                    loginViewModel.signupResult.removeObservers(fragment.getViewLifecycleOwner());
                    loginViewModel.signupResult.observe(
                            fragment.getViewLifecycleOwner(),
                            new ResponseObserver(fragment, 2, mobile)
                    );
                } else {
                    // Reaching this second check means the signup request has already been
                    // launched, yet no observer gets registered for its result.
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                // The button stays disabled while the signup request runs
                return;
            }
        } else {
            Context context = fragment.getContext();
            if (context != null) {
                FailureChecks.toast(context, "\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u062e\u0627\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            }
        }

        // Reached after either toast or a password mismatch, so the user can correct the fields
        // and submit again.
        fragment.getBinding().btnLogin.setEnabled(true);
    }
}
