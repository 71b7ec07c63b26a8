/*
 * Builds the first forgot-password screen. It inflates fragment_forgot_password, checks that each
 * required child view exists, and wraps those views in a FragmentForgotPasswordBinding kept in
 * _binding. It then fetches the LoginViewModel held by the host activity's ViewModelProvider. The
 * login button, privacy-policy text and back image each get a click listener built from this
 * fragment and an integer code. If any child is absent, view creation fails with a
 * NullPointerException that names that child's resource.
 */
package com.evtetor.followerbegirrubika.ui.login_register.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import com.arzanfollow.ir.databinding.FragmentForgotPasswordBinding;

import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;

import app.ui.clicks.ClickDispatcher;

import base.BaseFragment;

import app.login.ActionClickListener;

import androidx.viewbinding.ViewBindings;

public final class ForgotPasswordFragment extends BaseFragment {
    public FragmentForgotPasswordBinding _binding;
    public LoginViewModel loginViewModel;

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
        // With attachToRoot false the view comes back without a parent; the fragment framework
        // adds it to the container afterwards.
        View view = inflater.inflate(com.arzanfollow.ir.R.layout.fragment_forgot_password, container, false);
        // Each child is looked up in turn so a missing one can be reported by its id
        int missingId = com.arzanfollow.ir.R.id.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.back);
        if (back != null) {
            missingId = com.arzanfollow.ir.R.id.btn_login;
            AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.btn_login);
            if (btnLogin != null) {
                missingId = com.arzanfollow.ir.R.id.input_phone;
                AppCompatEditText inputPhone = (AppCompatEditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.input_phone);
                if (inputPhone != null) {
                    missingId = com.arzanfollow.ir.R.id.prg;
                    ProgressBar prg = (ProgressBar) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.prg);
                    if (prg != null) {
                        missingId = com.arzanfollow.ir.R.id.privacy_policy;
                        TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.privacy_policy);
                        if (privacyPolicy != null) {
                            // The binding is built only once all five children were found; the
                            // cast assumes the layout's root is a FrameLayout.
                            _binding = new FragmentForgotPasswordBinding((FrameLayout) view, back, btnLogin, inputPhone, prg, privacyPolicy);
                            View root = getBinding().getRoot();
                            // The provider is scoped to the activity rather than to this fragment,
                            // so every fragment of the same activity that asks for LoginViewModel
                            // gets the same instance.
                            loginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
                            // The phone input is handed to the login listener.
                            AppCompatEditText phoneInput = getBinding().inputPhone;
                            // The integer argument selects which action the listener runs; this
                            // app.login listener also receives the phone field itself.
                            getBinding().btnLogin.setOnClickListener(new ActionClickListener(this, 0, phoneInput));
                            getBinding().privacyPolicy.setOnClickListener(new ClickDispatcher(3, this));
                            // This ActionClickListener is the app.ui.click class, not the
                            // app.login one imported above, and it takes its code before the
                            // fragment.
                            getBinding().back.setOnClickListener(new app.ui.click.ActionClickListener(2, this));
                            // The inflated view has no parent yet, so getRootView returns that
                            // same view, which becomes the fragment's content.
                            return root.getRootView();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point missingId holds the id of the
        // first absent child, and getResourceName turns it into its full resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns null until onCreateView has built the binding, so callers must not use it before
     * that point.
     */
    public final FragmentForgotPasswordBinding getBinding() {
        return _binding;
    }
}
