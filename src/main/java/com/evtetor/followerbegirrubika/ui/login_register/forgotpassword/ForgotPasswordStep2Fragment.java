/*
 * Builds the second forgot-password screen. It inflates fragment_forgot_password_step2, checks
 * seven required children and wraps them in a FragmentForgotPasswordStep2Binding. It then reads
 * the phone and temp arguments into fields, shows the phone number, and wires the back, login,
 * resend and privacy-policy views to listeners built from this fragment and an integer code. The
 * LoginViewModel comes from the activity's provider, so this screen shares it with other fragments
 * of that activity. A missing child makes view creation throw a NullPointerException that names
 * it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import com.arzanfollow.ir.databinding.FragmentForgotPasswordStep2Binding;

import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;

import base.BaseFragment;

import in.aabhasjindal.otptextview.OtpTextView;

import app.login.ForgotPasswordStep2ClickListener;
import app.login.Step2ClickListener;

import androidx.viewbinding.ViewBindings;

public final class ForgotPasswordStep2Fragment extends BaseFragment {
    public FragmentForgotPasswordStep2Binding _binding;
    public LoginViewModel loginViewModel;
    /**
     * Both fields stay empty until onCreateView runs. After that they hold the phone and temp
     * argument text, or the word "null" when the bundle or key is absent, because String.valueOf
     * turns a null reference into that text.
     */
    public String phone = "";
    public String tempCode = "";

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
        View view = inflater.inflate(com.arzanfollow.ir.R.layout.fragment_forgot_password_step2, container, false);
        // Each child is looked up in turn so a missing one can be reported by its id
        int missingId = com.arzanfollow.ir.R.id.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.back);
        if (back != null) {
            missingId = com.arzanfollow.ir.R.id.btn_login;
            AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.btn_login);
            if (btnLogin != null) {
                missingId = com.arzanfollow.ir.R.id.otp_view;
                OtpTextView otpView = (OtpTextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.otp_view);
                if (otpView != null) {
                    missingId = com.arzanfollow.ir.R.id.prg;
                    ProgressBar prg = (ProgressBar) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.prg);
                    if (prg != null) {
                        missingId = com.arzanfollow.ir.R.id.privacy_policy;
                        TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.privacy_policy);
                        if (privacyPolicy != null) {
                            missingId = com.arzanfollow.ir.R.id.sendAgain;
                            TextView sendAgain = (TextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.sendAgain);
                            if (sendAgain != null) {
                                missingId = com.arzanfollow.ir.R.id.show_phone;
                                TextView showPhone = (TextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.show_phone);
                                if (showPhone != null) {
                                    // The binding is built only after all seven children were
                                    // found, and the root is cast to FrameLayout.
                                    _binding = new FragmentForgotPasswordStep2Binding((FrameLayout) view, back, btnLogin, otpView, prg, privacyPolicy, sendAgain, showPhone);
                                    View root = getBinding().getRoot();
                                    // The activity-scoped provider returns the same LoginViewModel
                                    // instance the other fragments of this activity receive.
                                    loginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
                                    // Back is given a listener here and again further down. A view
                                    // keeps only its latest click listener, so the one with code 2
                                    // is the one that runs.
                                    getBinding().back.setOnClickListener(new Step2ClickListener(this, 0));
                                    Bundle phoneArguments = getArguments();
                                    // For example, arguments without a phone key give the string
                                    // "null", which showPhone then displays.
                                    phone = String.valueOf(phoneArguments != null ? phoneArguments.getString("phone") : null);
                                    Bundle tempArguments = getArguments();
                                    tempCode = String.valueOf(tempArguments != null ? tempArguments.getString("temp") : null);
                                    getBinding().showPhone.setText(phone);
                                    // Login and resend share one listener class, told apart by
                                    // codes 0 and 1, and each is given the fragment itself.
                                    getBinding().btnLogin.setOnClickListener(new ForgotPasswordStep2ClickListener(this, 0));
                                    getBinding().sendAgain.setOnClickListener(new ForgotPasswordStep2ClickListener(this, 1));
                                    getBinding().privacyPolicy.setOnClickListener(new Step2ClickListener(this, 1));
                                    getBinding().back.setOnClickListener(new Step2ClickListener(this, 2));
                                    // getRootView returns the inflated view itself, because that
                                    // view has no parent yet.
                                    return root.getRootView();
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first child whose lookup returned null, and getResourceName turns it
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This is null until onCreateView builds the binding.
     */
    public final FragmentForgotPasswordStep2Binding getBinding() {
        return _binding;
    }
}
