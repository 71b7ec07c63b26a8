/*
 * Routes a click on a profile menu entry by the index it was built with. Indexes 0 to 2, and any
 * value not listed, navigate from the view pager destination; 3 opens a link in an external app,
 * and 4 shows an about dialog. The navigation cases do nothing when no NavController is found.
 */
package app.profile.listeners;

import util.FailureChecks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dialogs.AboutUsDialog;

import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment;
import com.arzanfollow.ir.R;

import androidx.navigation.NavController;

import config.AppLinks;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final int index;
    public final ProfileFragment fragment;

    public ProfileMenuClickListener(ProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                // navigate throws IllegalArgumentException when the action id cannot be resolved
                // from the controller's current destination.
                NavController navController = FailureChecks.findNavController(R.id.viewPagerFragment, fragment);
                if (navController != null) {
                    navController.navigate(R.id.action_viewPagerFragment_to_notifactionFragment, null);
                }
                return;
            }
            case 1: {
                NavController navController = FailureChecks.findNavController(R.id.viewPagerFragment, fragment);
                if (navController != null) {
                    navController.navigate(R.id.action_viewPagerFragment_to_ticketFragment, null);
                }
                return;
            }
            case 2: {
                NavController navController = FailureChecks.findNavController(R.id.viewPagerFragment, fragment);
                if (navController != null) {
                    navController.navigate(R.id.action_viewPagerFragment_to_helpFragment, null);
                }
                return;
            }
            case 3: {
                // ACTION_VIEW lets the system choose the app for the URL. startActivity throws
                // ActivityNotFoundException when no installed app can handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.url));
                fragment.requireActivity().startActivity(intent);
                return;
            }
            case 4: {
                // The button stays disabled while the dialog is being opened
                fragment.getBinding().aboutUs.setEnabled(false);
                Dialog dialog = new AboutUsDialog(fragment.requireContext());
                // show returns without waiting for the dialog to close, so the button is
                // re-enabled straight afterwards.
                dialog.show();
                dialog.isShowing();
                fragment.getBinding().aboutUs.setEnabled(true);
                return;
            }
            default: {
                // Every index other than 0 to 4, such as 5 or a negative value, opens payment
                // history.
                NavController navController = FailureChecks.findNavController(R.id.viewPagerFragment, fragment);
                if (navController != null) {
                    navController.navigate(R.id.action_viewPagerFragment_to_paymentHistoryFragment, null);
                }
                return;
            }
        }
    }
}
