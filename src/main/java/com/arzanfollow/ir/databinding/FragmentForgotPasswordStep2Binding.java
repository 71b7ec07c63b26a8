/*
 * Holds the views of the second forgot-password step, where an OtpTextView stands in place of a
 * plain text field. The constructor stores the root and seven child views, and getRoot returns the
 * root FrameLayout.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import in.aabhasjindal.otptextview.OtpTextView;

/** Binding of fragment_forgot_password_step2. */
public final class FragmentForgotPasswordStep2Binding {
    private final FrameLayout rootView;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final OtpTextView otpView;
    public final ProgressBar prg;
    /**
     * Each field is final and set once, so a binding stays tied to the one inflated layout it was
     * built from.
     */
    public final TextView privacyPolicy;
    public final TextView sendAgain;
    public final TextView showPhone;

    public FragmentForgotPasswordStep2Binding(FrameLayout rootView, AppCompatImageView back,
            AppCompatButton btnLogin, OtpTextView otpView, ProgressBar prg, TextView privacyPolicy,
            TextView sendAgain, TextView showPhone) {
        this.rootView = rootView;
        this.back = back;
        this.btnLogin = btnLogin;
        this.otpView = otpView;
        this.prg = prg;
        this.privacyPolicy = privacyPolicy;
        this.sendAgain = sendAgain;
        this.showPhone = showPhone;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
