/*
 * Handles clicks on the registration screen according to the action code fixed at construction:
 * code 0 pops the navigation back stack and any other code shows the privacy policy dialog.
 * Because the code is final, each instance always does the same thing, and several buttons can
 * share the class with different codes.
 */
package app.auth.listeners;

import android.view.View;

import com.evtetor.followerbegirrubika.ui.login_register.register.RegisterFragment;
import com.arzanfollow.ir.R;

import util.FailureChecks;

import app.dialogs.PrivacyPolicyDialog;

import androidx.navigation.NavController;

public final class RegisterClickListener implements View.OnClickListener {

    public final int action;
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment registerFragment, int action) {
        this.action = action;
        this.fragment = registerFragment;
    }

    @Override
    public final void onClick(View view) {

        // Action 0 navigates back, any other action opens the dialog
        switch (this.action) {
            case 0: {
                RegisterFragment registerFragment = this.fragment;
                // When no controller is found for the register destination, the click is ignored
                // instead of failing.
                NavController navController = FailureChecks.findNavController(R.id.registerFragment, registerFragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                break;
            }
            default: {
                // requireContext throws if the fragment is no longer attached, so the dialog is
                // only built for an attached fragment.
                new PrivacyPolicyDialog(this.fragment.requireContext()).show();
                break;
            }
        }
    }
}
