/*
 * Runs the password login on click. The button is disabled first and enabled again only on the
 * empty-input path, so once a request is sent it stays disabled here. The request runs as a
 * coroutine in the view model's scope, and the answer arrives through loginResult.
 */
package password;

import android.text.Editable;
import android.view.View;

import com.evtetor.followerbegirrubika.ui.login_register.login.LoginPasswordFragment;
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;

import app.callback.ResponseObserver;
import app.login.coroutines.LoginPasswordReqCoroutine;

import config.AppLinks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import util.FailureChecks;

/**
 * The password screen's login button: an empty password is refused, otherwise the phone and
 * password are sent and the answer is handled by ResponseObserver type 2.
 */
public final class PasswordLoginListener implements View.OnClickListener {

    public final LoginPasswordFragment fragment;
    public final TextInputEditText passwordInput;
    public final String phone;
    public final int action;

    public PasswordLoginListener(LoginPasswordFragment fragment, TextInputEditText passwordInput, String phone, int action) {
        this.fragment = fragment;
        this.passwordInput = passwordInput;
        this.phone = phone;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Disabling before any check keeps a second tap from sending a duplicate request.
        fragment.getBinding().btnLogin.setEnabled(false);
        view.startAnimation(AppLinks.clickAnimation);
        Editable password = passwordInput.getText();
        // getText() can return null; null and empty both count as missing and undo the disable.
        if (password == null || password.length() == 0) {
            fragment.getBinding().btnLogin.setEnabled(true);
            FailureChecks.toast(fragment.requireContext(), "لطفا فیلد خالی را وارد کنید");
            return;
        }
        fragment.getBinding().prg.setVisibility(View.VISIBLE);
        JsonObject json = new JsonObject();
        // String.valueOf turns a null phone into the text "null" instead of failing.
        json.addProperty("mobile", String.valueOf(phone));
        json.addProperty("password", password.toString());
        LoginViewModel viewModel = fragment.loginViewModel;
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginPasswordReqCoroutine(viewModel, json, null));
        // Old observers are removed before a new ResponseObserver is added, so repeated taps leave
        // exactly one; LiveData hands a new observer its current value, so an earlier answer still
        // held in loginResult reaches it at once.
        viewModel.loginResult.removeObservers(fragment.getViewLifecycleOwner());
        viewModel.loginResult.observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, 2, phone));
    }
}
