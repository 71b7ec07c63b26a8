/*
 * Builds the password step of login from fragment_login_password by checking six required child
 * views and wrapping them in a FragmentLoginPasswordBinding, then takes the LoginViewModel shared
 * through the host activity. Before any handler is attached it removes the stored token, blanks
 * the invite code in default SharedPreferences and launches ClearUserCoroutine on the view model's
 * scope. It then reads the phone argument and hands it, with the password field, to the login
 * button's listener. Back, forgot-password and privacy-policy clicks go to their own listeners,
 * each built with this fragment.
 */
package com.evtetor.followerbegirrubika.ui.login_register.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.arzanfollow.ir.databinding.FragmentLoginPasswordBinding;

import app.ui.clicks.ClickDispatcher;

import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;

import app.login.coroutines.ClearUserCoroutine;

import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import password.PasswordClickListener;
import password.PasswordLoginListener;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPasswordFragment extends Fragment {
    /**
     * Filled in onCreateView from the host activity's ViewModelProvider; the coroutine started
     * there runs on this object's scope.
     */
    public LoginViewModel loginViewModel;

    /**
     * Assigned only after every required view is found; getBinding throws if it is read while
     * still null.
     */
    public FragmentLoginPasswordBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.arzanfollow.ir.R.layout.fragment_login_password, container, false);
        // Tracks the id of the view being looked up; if any lookup is null, the exception below
        // reports that id's resource name, e.g. a layout lacking forgotPassword fails naming
        // id/forgotPassword.
        int id = com.arzanfollow.ir.R.id.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.back);
        if (back != null) {
            id = com.arzanfollow.ir.R.id.btn_login;
            AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.btn_login);
            if (btnLogin != null) {
                id = com.arzanfollow.ir.R.id.forgotPassword;
                TextView forgotPassword = (TextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.forgotPassword);
                if (forgotPassword != null) {
                    id = com.arzanfollow.ir.R.id.input_password;
                    TextInputEditText inputPasswordView = (TextInputEditText) ViewBindings.findChildViewById(view,
                            com.arzanfollow.ir.R.id.input_password);
                    if (inputPasswordView != null) {
                        id = com.arzanfollow.ir.R.id.prg;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.prg);
                        if (progressBar != null) {
                            id = com.arzanfollow.ir.R.id.privacy_policy;
                            TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.privacy_policy);
                            if (privacyPolicy != null) {
                                // The layout root must be a FrameLayout, otherwise this cast
                                // throws ClassCastException.
                                this.binding = new FragmentLoginPasswordBinding((FrameLayout) view, back, btnLogin,
                                        forgotPassword, inputPasswordView, progressBar, privacyPolicy);
                                View root = this.getBinding().getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                this.loginViewModel = new ViewModelProvider(this.requireActivity()).get(LoginViewModel.class);
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.requireContext()).edit();
                                // Storing null through the editor removes the token key rather
                                // than saving a value; apply updates the in-memory preferences at
                                // once and writes to disk in the background.
                                editor.putString("token", null).apply();
                                // Invite is set to an empty string rather than removed, unlike
                                // token.
                                PreferenceManager.getDefaultSharedPreferences(this.requireContext()).edit().putString("Invite", "").apply();
                                LoginViewModel viewModel = this.loginViewModel;
                                // The field was just assigned from ViewModelProvider.get, so this
                                // branch is not expected to run; if it did, the call throws before
                                // anything is launched.
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                                }

                                // Launched with CoroutineStart.DEFAULT in the view model's scope,
                                // so ClearUserCoroutine is scheduled at once and lives with that
                                // activity-scoped view model rather than with this fragment's
                                // view; it is started only after both preference edits above.
                                BuildersKt.launch(
                                        viewModel.scope,
                                        EmptyCoroutineContext.INSTANCE,
                                        CoroutineStart.DEFAULT,
                                        new ClearUserCoroutine(viewModel, null)
                                );
                                this.getBinding().back.setOnClickListener(
                                        new PasswordClickListener(this, 0)
                                );
                                TextInputEditText inputPassword = this.getBinding().inputPassword;
                                Intrinsics.checkNotNullExpressionValue(inputPassword, "binding.inputPassword");
                                Bundle arguments = getArguments();
                                // phone is null when the fragment has no arguments or no phone
                                // entry; it is passed to the listener unchanged, with no default.
                                String phone = arguments != null ? arguments.getString("phone") : null;

                                // The listener gets the password field itself, so it is not
                                // limited to the text present when onCreateView ran.
                                this.getBinding().btnLogin.setOnClickListener(
                                        new PasswordLoginListener(this, inputPassword, phone, 0)
                                );
                                this.getBinding().forgotPassword.setOnClickListener(
                                        new ClickDispatcher(5, this)
                                );
                                this.getBinding().privacyPolicy.setOnClickListener(
                                        new PasswordClickListener(this, 1)
                                );
                                // With attachToRoot false the inflated root has no parent, so
                                // getRootView returns that same FrameLayout.
                                return root.getRootView();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding assigned in onCreateView. If it is still null,
     * Intrinsics.throwUninitializedPropertyAccessException is called with "_binding".
     */
    public final FragmentLoginPasswordBinding getBinding() {
        FragmentLoginPasswordBinding current = this.binding;
        if (current == null) {
            // The Intrinsics call always throws, so a null binding never reaches the return.
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
        }

        return current;
    }
}
