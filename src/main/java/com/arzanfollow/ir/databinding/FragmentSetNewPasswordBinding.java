/*
 * Holds the views of the new-password form: two password inputs, a submit button, a back image and
 * the policy text. The constructor stores each argument without checks. The root, returned by
 * getRoot, is a LinearLayoutCompat, unlike the FrameLayout roots of the other form bindings.
 */
package com.arzanfollow.ir.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/** Binding of fragment_set_new_password. */
public final class FragmentSetNewPasswordBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final AppCompatEditText inputP1;
    public final AppCompatEditText inputP2;
    public final TextView privacyPolicy;

    public FragmentSetNewPasswordBinding(LinearLayoutCompat rootView, AppCompatImageView back,
            AppCompatButton btnLogin, AppCompatEditText inputP1, AppCompatEditText inputP2,
            TextView privacyPolicy) {
        this.rootView = rootView;
        this.back = back;
        this.btnLogin = btnLogin;
        this.inputP1 = inputP1;
        this.inputP2 = inputP2;
        this.privacyPolicy = privacyPolicy;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
