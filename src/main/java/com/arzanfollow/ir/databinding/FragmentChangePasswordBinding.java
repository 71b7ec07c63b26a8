/*
 * Holds the change-password layout's views. inflate builds the layout and bind looks up its five
 * children by id; since the constructor is private, bind is the only way to get an instance.
 * getRoot returns the root FrameLayout.
 */
package com.arzanfollow.ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.arzanfollow.ir.R;
import com.google.android.material.textfield.TextInputEditText;

/** Binding of fragment_change_password. */
public final class FragmentChangePasswordBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView back;
    public final AppCompatButton btnLogin;
    public final TextInputEditText inputOld;
    public final AppCompatEditText inputP1;
    public final AppCompatEditText inputP2;

    private FragmentChangePasswordBinding(FrameLayout rootView, AppCompatImageView back,
            AppCompatButton btnLogin, TextInputEditText inputOld, AppCompatEditText inputP1,
            AppCompatEditText inputP2) {
        this.rootView = rootView;
        this.back = back;
        this.btnLogin = btnLogin;
        this.inputOld = inputOld;
        this.inputP1 = inputP1;
        this.inputP2 = inputP2;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params,
        // while adding the root is left to attachToParent. A true attachToParent with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChangePasswordBinding bind(View rootView) {
        // rootView must be a FrameLayout or the cast throws ClassCastException. An id missing from
        // the layout makes findViewById return null, and that null is stored in the field as is.
        return new FragmentChangePasswordBinding((FrameLayout) rootView,
                (AppCompatImageView) rootView.findViewById(R.id.back),
                (AppCompatButton) rootView.findViewById(R.id.btn_login),
                (TextInputEditText) rootView.findViewById(R.id.input_old),
                (AppCompatEditText) rootView.findViewById(R.id.input_p1),
                (AppCompatEditText) rootView.findViewById(R.id.input_p2));
    }
}
