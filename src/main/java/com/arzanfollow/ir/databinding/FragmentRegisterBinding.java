/*
 * Groups the registration form's views: two password inputs, an invite input, a submit button, a
 * progress bar and the policy text. The constructor assigns each argument to its field in order
 * and checks nothing. The whole form sits in a FrameLayout returned by getRoot.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

/** Binding of fragment_register. */
public final class FragmentRegisterBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final AppCompatEditText invite;
    public final AppCompatEditText password1;
    public final AppCompatEditText password2;
    public final ProgressBar prg;
    public final TextView privacyPolicy;

    /**
     * password1, password2 and invite share a type, so passing them out of order compiles but
     * binds the wrong input.
     */
    public FragmentRegisterBinding(FrameLayout rootView, AppCompatImageView back, AppCompatButton btnLogin,
            AppCompatEditText invite, AppCompatEditText password1, AppCompatEditText password2,
            ProgressBar prg, TextView privacyPolicy) {
        this.rootView = rootView;
        this.back = back;
        this.btnLogin = btnLogin;
        this.invite = invite;
        this.password1 = password1;
        this.password2 = password2;
        this.prg = prg;
        this.privacyPolicy = privacyPolicy;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
