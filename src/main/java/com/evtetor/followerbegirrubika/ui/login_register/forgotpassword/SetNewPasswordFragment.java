package com.evtetor.followerbegirrubika.ui.login_register.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import binding.AuthBinding;

import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;

import base.BaseFragment;

import app.ui.click.ActionClickListener;

import app.login.PasswordResetClickListener;
import app.login.SetNewPasswordClickListener;

import androidx.viewbinding.ViewBindings;

/**
 * Final reset step: reads two password fields and hands them, with the phone, temp and code
 * arguments, to the reset listener.
 */
public final class SetNewPasswordFragment extends BaseFragment {
    public AuthBinding _binding;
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
        View view = inflater.inflate(com.arzanfollow.ir.R.layout.fragment_set_new_password, container, false);
        // Each child is looked up in turn so a missing one can be reported by its id
        int missingId = com.arzanfollow.ir.R.id.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.back);
        if (back != null) {
            missingId = com.arzanfollow.ir.R.id.btn_login;
            AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.btn_login);
            if (btnLogin != null) {
                missingId = com.arzanfollow.ir.R.id.input_p1;
                EditText inputP1 = (EditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.input_p1);
                if (inputP1 != null) {
                    missingId = com.arzanfollow.ir.R.id.input_p2;
                    EditText inputP2 = (EditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.input_p2);
                    if (inputP2 != null) {
                        missingId = com.arzanfollow.ir.R.id.privacy_policy;
                        TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.privacy_policy);
                        if (privacyPolicy != null) {
                            // This AuthBinding constructor takes a LinearLayoutCompat root and no
                            // trailing int, unlike the one on the phone screen.
                            _binding = new AuthBinding((LinearLayoutCompat) view, back, btnLogin, inputP1, inputP2, privacyPolicy);
                            AuthBinding authBinding = getBinding();
                            int type = authBinding.type;
                            ViewGroup bindingRoot = authBinding.root;
                            // The binding serves more than one layout; both types take its root
                            View root;
                            switch (type) {
                                case 0:
                                    root = bindingRoot;
                                    break;
                                default:
                                    root = bindingRoot;
                                    break;
                            }
                            // Scoped to the activity, so this screen shares its LoginViewModel
                            // with the earlier forgot-password steps.
                            loginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
                            getBinding().back.setOnClickListener(new SetNewPasswordClickListener(this, 0));
                            // In this layout the two binding fields hold the new password and its
                            // confirmation, so both are cast to EditText.
                            EditText newPassword = (EditText) getBinding().progressOrFirstInput;
                            EditText confirmNewPassword = (EditText) getBinding().policyOrSecondInput;
                            Bundle phoneArguments = getArguments();
                            // Unlike step 2, these values stay null when the bundle or the key is
                            // missing, and the reset listener receives that null.
                            String phone = phoneArguments != null ? phoneArguments.getString("phone") : null;
                            Bundle tempArguments = getArguments();
                            String temp = tempArguments != null ? tempArguments.getString("temp") : null;
                            Bundle codeArguments = getArguments();
                            String code = codeArguments != null ? codeArguments.getString("code") : null;
                            // The listener keeps the two field references and the three argument
                            // values read just above. Later changes to the arguments are not seen
                            // by it.
                            getBinding().btnLogin.setOnClickListener(new PasswordResetClickListener(this, newPassword, confirmNewPassword, phone, temp, code));
                            // Code 1 of SetNewPasswordClickListener goes on inputPhoneOrPolicy.
                            // That field holds a different view on each layout this binding
                            // serves.
                            getBinding().inputPhoneOrPolicy.setOnClickListener(new SetNewPasswordClickListener(this, 1));
                            getBinding().back.setOnClickListener(new ActionClickListener(3, this));
                            // With attachToRoot false the inflated view has no parent, so this
                            // returns the LinearLayoutCompat itself.
                            return root.getRootView();
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first child that was not found, so the message names
        // exactly that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AuthBinding getBinding() {
        return _binding;
    }
}
