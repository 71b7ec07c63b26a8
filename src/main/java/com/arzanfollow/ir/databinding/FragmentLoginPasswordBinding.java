/*
 * Holds the password login layout's root and six child views, the password field being a Material
 * TextInputEditText. The constructor sets each final field once, and getRoot returns the root
 * FrameLayout.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

/** Binding of fragment_login_password. */
public final class FragmentLoginPasswordBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final TextView forgotPassword;
    /**
     * TextInputEditText extends AppCompatEditText. Inside a TextInputLayout it supplies the hint
     * the layout shows; outside one it acts as an ordinary edit text.
     */
    public final TextInputEditText inputPassword;
    public final ProgressBar prg;
    public final TextView privacyPolicy;

    public FragmentLoginPasswordBinding(FrameLayout rootView, AppCompatImageView back,
            AppCompatButton btnLogin, TextView forgotPassword, TextInputEditText inputPassword,
            ProgressBar prg, TextView privacyPolicy) {
        this.rootView = rootView;
        this.back = back;
        this.btnLogin = btnLogin;
        this.forgotPassword = forgotPassword;
        this.inputPassword = inputPassword;
        this.prg = prg;
        this.privacyPolicy = privacyPolicy;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
