/*
 * Builds the code-entry step after registration from fragment_register_verify. It checks eleven
 * child views, stores seven of them in FragmentRegisterVerifyBinding and fetches the
 * activity-scoped LoginViewModel. The phone argument is written into show_phone. The back, submit,
 * privacy-policy and send-again controls each get a listener built with an int selector. Unlike
 * the login-password and register screens, it does not touch SharedPreferences or launch a
 * coroutine.
 */
package com.evtetor.followerbegirrubika.ui.login_register.register;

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

import com.arzanfollow.ir.databinding.FragmentRegisterVerifyBinding;

import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;

import androidx.viewbinding.ViewBindings;

import in.aabhasjindal.otptextview.OtpTextView;

import app.auth.listeners.VerifyClickListener;
import app.auth.listeners.VerifyOtpListener;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * OTP step after registration. It keeps phone and temp in public fields, which are filled from the
 * arguments in onCreateView, and passes itself to its listeners.
 */
public final class RegisterVerifyFragment extends Fragment {
    /**
     * Assigned in onCreateView from the host activity's ViewModelProvider, giving the same
     * instance other fragments of that activity obtain the same way.
     */
    public LoginViewModel loginViewModel;
    /**
     * These defaults are replaced in onCreateView. After that the fields are never null, because
     * String.valueOf turns a missing argument into the text "null".
     */
    public String temp = "";
    public String phone = "";
    /**
     * Set only after all eleven lookups succeed; read through getBinding, which throws while it is
     * null.
     */
    public FragmentRegisterVerifyBinding binding;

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
        View view = inflater.inflate(com.arzanfollow.ir.R.layout.fragment_register_verify, container, false);
        // id names the view being looked up at each step, so a missing one such as n3 is reported
        // by its resource name in the exception at the end.
        int id = com.arzanfollow.ir.R.id.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.back);
        if (back != null) {
            id = com.arzanfollow.ir.R.id.btn_login;
            AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.btn_login);
            if (btnLogin != null) {
                id = com.arzanfollow.ir.R.id.n1;
                // n1 to n4 are only checked for presence and are not kept in the binding, but the
                // layout must still contain all four or onCreateView throws.
                if ((AppCompatEditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.n1) != null) {
                    id = com.arzanfollow.ir.R.id.n2;
                    if ((AppCompatEditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.n2) != null) {
                        id = com.arzanfollow.ir.R.id.n3;
                        if ((AppCompatEditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.n3) != null) {
                            id = com.arzanfollow.ir.R.id.n4;
                            if ((AppCompatEditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.n4) != null) {
                                id = com.arzanfollow.ir.R.id.otp_view;
                                OtpTextView otpView = (OtpTextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.otp_view);
                                if (otpView != null) {
                                    id = com.arzanfollow.ir.R.id.prg;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.prg);
                                    if (progressBar != null) {
                                        id = com.arzanfollow.ir.R.id.privacy_policy;
                                        TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view,
                                                com.arzanfollow.ir.R.id.privacy_policy);
                                        if (privacyPolicy != null) {
                                            id = com.arzanfollow.ir.R.id.sendAgain;
                                            TextView sendAgain = (TextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.sendAgain);
                                            if (sendAgain != null) {
                                                id = com.arzanfollow.ir.R.id.show_phone;
                                                TextView showPhone = (TextView) ViewBindings.findChildViewById(view,
                                                        com.arzanfollow.ir.R.id.show_phone);
                                                if (showPhone != null) {
                                                    // The layout root must be a FrameLayout or this cast
                                                    // throws ClassCastException.
                                                    this.binding = new FragmentRegisterVerifyBinding((FrameLayout) view, back,
                                                            btnLogin, otpView, progressBar, privacyPolicy, sendAgain,
                                                            showPhone);
                                                    View root = this.getBinding().getRoot();
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    this.loginViewModel = new ViewModelProvider(this.requireActivity()).get(LoginViewModel.class);
                                                    // The back listener is attached before phone and
                                                    // temp are read; it receives the fragment, not
                                                    // copies of those fields.
                                                    this.getBinding().back.setOnClickListener(
                                                            new VerifyClickListener(this, 0)
                                                    );
                                                    Bundle arguments = getArguments();
                                                    // With no arguments or no phone entry, the stored
                                                    // text is "null", and show_phone then displays that
                                                    // text.
                                                    this.phone = String.valueOf(arguments != null ? arguments.getString("phone") : null);
                                                    arguments = getArguments();
                                                    this.temp = String.valueOf(arguments != null ? arguments.getString("temp") : null);

                                                    // toString on a String returns the same value, so
                                                    // show_phone receives phone exactly as stored above.
                                                    String shownPhone = this.phone.toString();
                                                    this.getBinding().showPhone.setText(shownPhone);
                                                    // Submit and send-again share VerifyOtpListener and
                                                    // differ only by the int passed with this fragment.
                                                    this.getBinding().btnLogin.setOnClickListener(
                                                            new VerifyOtpListener(this, 0)
                                                    );
                                                    this.getBinding().privacyPolicy.setOnClickListener(
                                                            new VerifyClickListener(this, 1)
                                                    );
                                                    this.getBinding().sendAgain.setOnClickListener(
                                                            new VerifyOtpListener(this, 1
                                                    ));
                                                    // The inflated root has no parent yet, so
                                                    // getRootView returns that FrameLayout.
                                                    return root.getRootView();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding assigned in onCreateView. If it is still null,
     * Intrinsics.throwUninitializedPropertyAccessException is called with "_binding".
     */
    public final FragmentRegisterVerifyBinding getBinding() {
        FragmentRegisterVerifyBinding current = this.binding;
        if (current == null) {
            // This always throws, so a null binding never reaches the return.
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
        }

        return current;
    }
}
