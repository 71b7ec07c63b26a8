/*
 * Handles clicks on the code verification screen according to a fixed action code: code 0 pops the
 * navigation back stack from the verify destination, and any other code shows the privacy policy
 * dialog.
 */
package app.auth.listeners;

import android.view.View;

import com.evtetor.followerbegirrubika.ui.login_register.register.RegisterVerifyFragment;
import com.arzanfollow.ir.R;

import util.FailureChecks;

import app.dialogs.PrivacyPolicyDialog;

import androidx.navigation.NavController;

public final class VerifyClickListener implements View.OnClickListener {

    public final int action;
    public final RegisterVerifyFragment fragment;

    public VerifyClickListener(RegisterVerifyFragment registerVerifyFragment, int action) {
        this.action = action;
        this.fragment = registerVerifyFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 navigates back, any other action opens the dialog
        switch (this.action) {
            case 0: {
                RegisterVerifyFragment registerVerifyFragment = this.fragment;
                // A null controller makes the click do nothing instead of failing.
                NavController navController = FailureChecks.findNavController(R.id.registerVerifyFragment, registerVerifyFragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                break;
            }
            default: {
                // requireContext throws if the fragment has been detached, so the dialog always
                // gets a live context.
                new PrivacyPolicyDialog(this.fragment.requireContext()).show();
                break;
            }
        }
    }
}
