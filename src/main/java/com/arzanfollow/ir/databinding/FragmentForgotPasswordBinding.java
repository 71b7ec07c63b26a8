/*
 * Holds the views of the first forgot-password step as passed to the constructor, with getRoot
 * giving the root FrameLayout. The fields are final, so a re-inflated layout needs a new binding.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

/** Binding of fragment_forgot_password. */
public final class FragmentForgotPasswordBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    /**
     * inputPhone is an AppCompatEditText, whose getText() is declared nullable, so a read can give
     * null as well as empty text.
     */
    public final AppCompatEditText inputPhone;
    public final ProgressBar prg;
    public final TextView privacyPolicy;

    public FragmentForgotPasswordBinding(FrameLayout rootView, AppCompatImageView back,
            AppCompatButton btnLogin, AppCompatEditText inputPhone, ProgressBar prg, TextView privacyPolicy) {
        this.rootView = rootView;
        this.back = back;
        this.btnLogin = btnLogin;
        this.inputPhone = inputPhone;
        this.prg = prg;
        this.privacyPolicy = privacyPolicy;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
