/*
 * Handles clicks on the second forgot-password screen by type: 1 opens the privacy policy dialog,
 * and 0 or any other value pops the navigation back stack.
 */
package app.login;

import android.view.View;

import app.dialogs.PrivacyPolicyDialog;
import util.FailureChecks;

import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment;
import com.arzanfollow.ir.R;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class Step2ClickListener implements View.OnClickListener {

    public final int type;
    public final ForgotPasswordStep2Fragment fragment;

    public Step2ClickListener(ForgotPasswordStep2Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForgotPasswordStep2Fragment forgotPasswordStep2Fragment = this.fragment;
        NavController navController = null;
        // Type 0 pops and returns inside the switch, while the default branch only looks up the
        // controller and pops after the switch. Both do nothing when no controller is found.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(forgotPasswordStep2Fragment, "this$0");
                NavController backNavController = FailureChecks.findNavController(R.id.forgotPasswordStep2Fragment, forgotPasswordStep2Fragment);
                if (backNavController != null) {
                    backNavController.popBackStack();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(forgotPasswordStep2Fragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the button is clicked.
                new PrivacyPolicyDialog(forgotPasswordStep2Fragment.requireContext()).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(forgotPasswordStep2Fragment, "this$0");
                navController = FailureChecks.findNavController(R.id.forgotPasswordStep2Fragment, forgotPasswordStep2Fragment);
                break;
        }
        if (navController != null) {
            navController.popBackStack();
        }
    }
}
