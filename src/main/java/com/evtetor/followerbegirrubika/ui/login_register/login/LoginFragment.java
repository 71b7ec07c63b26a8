/*
 * Builds the phone-number login view. It inflates fragment_login, checks that its four required
 * children exist and wraps them in a FragmentLoginBinding. Only after that binding exists does it
 * fetch the LoginViewModel and attach the login-button and privacy-policy click handlers.
 * getBinding is the way both these steps and outside callers reach the views, so it must not be
 * used before onCreateView has assigned the field.
 */
package com.evtetor.followerbegirrubika.ui.login_register.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.arzanfollow.ir.databinding.FragmentLoginBinding;

import app.ui.clicks.ClickDispatcher;

import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;

import androidx.viewbinding.ViewBindings;

import app.login.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Phone-number login screen. It keeps the binding built in onCreateView and a LoginViewModel
 * obtained for the owner returned by requireActivity().
 */
public final class LoginFragment extends Fragment {
    /**
     * Assigned in onCreateView from a ViewModelProvider keyed on the host activity, so every
     * fragment of that activity doing the same gets the same instance; it is null until then.
     */
    public LoginViewModel loginViewModel;
    /**
     * Set by onCreateView once all four child views are found; read it through getBinding, which
     * throws instead of returning null.
     */
    public FragmentLoginBinding binding;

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
        View view = inflater.inflate(com.arzanfollow.ir.R.layout.fragment_login, container, false);
        // id always holds the resource id of the view currently being looked up, so when a lookup
        // returns null the exception at the end names that view; for example a layout without
        // input_phone fails with a message ending in id/input_phone.
        int id = com.arzanfollow.ir.R.id.btn_login;
        AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.btn_login);
        if (btnLogin != null) {
            id = com.arzanfollow.ir.R.id.input_phone;
            AppCompatEditText inputPhoneView = (AppCompatEditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.input_phone);
            if (inputPhoneView != null) {
                id = com.arzanfollow.ir.R.id.prg;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.prg);
                if (progressBar != null) {
                    id = com.arzanfollow.ir.R.id.privacy_policy;
                    TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.privacy_policy);
                    if (privacyPolicy != null) {
                        // The cast requires the layout's root element to be a FrameLayout; any
                        // other root type throws ClassCastException here.
                        this.binding = new FragmentLoginBinding((FrameLayout) view, btnLogin, inputPhoneView, progressBar,
                                privacyPolicy);
                        View root = this.getBinding().getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        this.loginViewModel = new ViewModelProvider(this.requireActivity()).get(LoginViewModel.class);
                        AppCompatEditText inputPhone = this.getBinding().inputPhone;
                        Intrinsics.checkNotNullExpressionValue(inputPhone, "binding.inputPhone");
                        // The listener is given the phone EditText itself, not a snapshot of its
                        // text, together with this fragment.
                        this.getBinding().btnLogin.setOnClickListener(
                                new ActionClickListener(
                                        this,
                                        1,
                                        inputPhone
                                )
                        );
                        this.getBinding().privacyPolicy.setOnClickListener(
                                new ClickDispatcher(4, this)
                        );
                        // The view was inflated with attachToRoot false and has no parent, so
                        // getRootView returns the FrameLayout root itself.
                        return root.getRootView();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding assigned in onCreateView. Before onCreateView has run, the field is null
     * and Intrinsics.throwUninitializedPropertyAccessException is called with "_binding".
     */
    public final FragmentLoginBinding getBinding() {
        FragmentLoginBinding current = this.binding;
        if (current == null) {
            // That call always throws, so the return below is reached only with a non-null
            // binding.
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
        }

        return current;
    }
}
