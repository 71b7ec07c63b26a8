/*
 * Holds the login layout's root and its four child views, stored once in final fields by the
 * constructor. getRoot returns the root FrameLayout.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

/** Binding of fragment_login. */
public final class FragmentLoginBinding {
    private final FrameLayout rootView;
    public final AppCompatButton btnLogin;
    /**
     * AppCompatEditText declares getText() nullable, so inputPhone can read back null as well as
     * empty text.
     */
    public final AppCompatEditText inputPhone;
    public final ProgressBar prg;
    public final TextView privacyPolicy;

    public FragmentLoginBinding(FrameLayout rootView, AppCompatButton btnLogin, AppCompatEditText inputPhone,
            ProgressBar prg, TextView privacyPolicy) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.inputPhone = inputPhone;
        this.prg = prg;
        this.privacyPolicy = privacyPolicy;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
