/*
 * Builds the set-new-password screen. It inflates fragment_set_new_password, checks five required
 * children and wraps them in a FragmentSetNewPasswordBinding. After fetching the activity-scoped
 * LoginViewModel, it hands both password fields and the phone, temp and code arguments to the
 * login button's PasswordResetClickListener. The privacy-policy text and back image get listeners
 * picked by integer codes. A missing child aborts view creation with a NullPointerException that
 * names its resource.
 */
package com.evtetor.followerbegirrubika.ui.login_register.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import com.arzanfollow.ir.databinding.FragmentSetNewPasswordBinding;

import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel;

import base.BaseFragment;

import app.ui.click.ActionClickListener;

import app.login.PasswordResetClickListener;
import app.login.SetNewPasswordClickListener;

import androidx.viewbinding.ViewBindings;

public final class SetNewPasswordFragment extends BaseFragment {
    public FragmentSetNewPasswordBinding _binding;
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
        // With attachToRoot false the inflated view has no parent, and the fragment framework adds
        // it to the container afterwards.
        View view = inflater.inflate(com.arzanfollow.ir.R.layout.fragment_set_new_password, container, false);
        // Each child is looked up in turn so a missing one can be reported by its id
        int missingId = com.arzanfollow.ir.R.id.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.back);
        if (back != null) {
            missingId = com.arzanfollow.ir.R.id.btn_login;
            AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.btn_login);
            if (btnLogin != null) {
                missingId = com.arzanfollow.ir.R.id.input_p1;
                AppCompatEditText inputP1 = (AppCompatEditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.input_p1);
                if (inputP1 != null) {
                    missingId = com.arzanfollow.ir.R.id.input_p2;
                    AppCompatEditText inputP2 = (AppCompatEditText) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.input_p2);
                    if (inputP2 != null) {
                        missingId = com.arzanfollow.ir.R.id.privacy_policy;
                        TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, com.arzanfollow.ir.R.id.privacy_policy);
                        if (privacyPolicy != null) {
                            // The root of fragment_set_new_password is a LinearLayoutCompat.
                            _binding = new FragmentSetNewPasswordBinding((LinearLayoutCompat) view, back, btnLogin, inputP1, inputP2, privacyPolicy);
                            View root = getBinding().getRoot();
                            // Scoped to the activity, so this screen shares the LoginViewModel
                            // instance with the other fragments of that activity.
                            loginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
                            // This listener is replaced by the ActionClickListener set on back at
                            // the end; a view keeps one click listener, so only that later one
                            // runs.
                            getBinding().back.setOnClickListener(new SetNewPasswordClickListener(this, 0));
                            // The two password fields hold the new password and its confirmation.
                            EditText newPassword = getBinding().inputP1;
                            EditText confirmNewPassword = getBinding().inputP2;
                            Bundle phoneArguments = getArguments();
                            // Each argument is read straight from the bundle, so a missing bundle
                            // or key gives null, and that null is passed to the listener as is.
                            String phone = phoneArguments != null ? phoneArguments.getString("phone") : null;
                            Bundle tempArguments = getArguments();
                            String temp = tempArguments != null ? tempArguments.getString("temp") : null;
                            Bundle codeArguments = getArguments();
                            String code = codeArguments != null ? codeArguments.getString("code") : null;
                            // The listener gets the two EditText views themselves, not their text,
                            // along with the three argument strings.
                            getBinding().btnLogin.setOnClickListener(new PasswordResetClickListener(this, newPassword, confirmNewPassword, phone, temp, code));
                            // Code 1 of SetNewPasswordClickListener goes on the privacy policy link.
                            getBinding().privacyPolicy.setOnClickListener(new SetNewPasswordClickListener(this, 1));
                            // app.ui.click.ActionClickListener takes its code first and the
                            // fragment second, the reverse order of the app.login listeners.
                            getBinding().back.setOnClickListener(new ActionClickListener(3, this));
                            // The inflated view has no parent yet, so getRootView returns that
                            // same view.
                            return root.getRootView();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the first absent child's
        // id, which is resolved to its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This is null until onCreateView has built the binding.
     */
    public final FragmentSetNewPasswordBinding getBinding() {
        return _binding;
    }
}
