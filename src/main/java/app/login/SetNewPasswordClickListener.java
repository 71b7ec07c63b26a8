/*
 * Routes a click on the set-new-password screen either to upward navigation or to a privacy policy
 * dialog, keeping only the host fragment and a mode value.
 */
package app.login;

import util.FailureChecks;

import android.view.View;

import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.SetNewPasswordFragment;
import com.arzanfollow.ir.R;

import app.dialogs.PrivacyPolicyDialog;

import androidx.navigation.NavController;

public final class SetNewPasswordClickListener implements View.OnClickListener {
    public final int mode;

    public final SetNewPasswordFragment fragment;

    public SetNewPasswordClickListener(SetNewPasswordFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SetNewPasswordFragment host = fragment;
        // Mode 0 navigates back, any other mode opens the dialog
        switch (this.mode) {
            case 0:
                // The lookup is given this screen's destination id, and when it yields null the
                // tap does nothing.
                NavController navController = FailureChecks.findNavController(R.id.setNewPasswordFragment, host);
                if (navController != null) {
                    navController.navigateUp();
                }
                break;
            default:
                new PrivacyPolicyDialog(host.requireContext()).show();
                break;
        }
    }
}
