/*
 * One listener class serves two buttons, told apart by the action number given at construction;
 * the fragment supplies both navigation and the dialog's context.
 */
package password;

import android.view.View;

import com.evtetor.followerbegirrubika.ui.login_register.login.LoginPasswordFragment;
import com.arzanfollow.ir.R;

import util.FailureChecks;

import app.dialogs.PrivacyPolicyDialog;

import androidx.navigation.NavController;

/**
 * Back and privacy-policy clicks of the password screen: action 0 navigates back, any other action
 * opens the dialog.
 */
public final class PasswordClickListener implements View.OnClickListener {

    public final LoginPasswordFragment fragment;
    public final int action;

    public PasswordClickListener(LoginPasswordFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                NavController navController = FailureChecks.findNavController(R.id.loginPasswordFragment, fragment);
                // When findNavController gives null, the back click does nothing.
                if (navController != null) {
                    navController.popBackStack();
                }
                break;
            }
            default: {
                // Each click builds a new dialog from the fragment's context; requireContext
                // throws if the fragment is no longer attached.
                new PrivacyPolicyDialog(fragment.requireContext()).show();
                break;
            }
        }
    }
}
