/*
 * Routes a view click to one of many screen actions, picked by an integer kind fixed at
 * construction and applied to a target object captured with it. onClick casts the target to the
 * type its kind expects, then pops or navigates through a navigation controller, shows or
 * dismisses a dialog, toggles help-item visibility, or starts another activity. Any kind outside 0
 * to 18 falls to the default branch, which treats the target as Refreshable and refreshes it. The
 * pairing of kind and target is not checked when the object is built, so a target of the wrong
 * type fails with ClassCastException only when the view is clicked.
 */
package app.ui.clicks;

import util.FailureChecks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;

import com.arzanfollow.ir.databinding.ItemHelpBinding;

import com.evtetor.followerbegirrubika.ui.discount.DiscountFragment;
import com.evtetor.followerbegirrubika.ui.home.HomeFragment;
import com.evtetor.followerbegirrubika.ui.login_register.LoginActivity;
import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.ForgotPasswordFragment;
import com.evtetor.followerbegirrubika.ui.login_register.login.LoginFragment;
import com.evtetor.followerbegirrubika.ui.login_register.login.LoginPasswordFragment;
import com.evtetor.followerbegirrubika.ui.notifaction.NotifactionFragment;
import com.evtetor.followerbegirrubika.ui.order.submit.SubmitFragment;
import com.evtetor.followerbegirrubika.ui.profile.changePassword.ChangePasswordFragment;
import com.evtetor.followerbegirrubika.ui.splash.SplashFragment;
import com.evtetor.followerbegirrubika.ui.ticket.TicketFragment;
import com.evtetor.followerbegirrubika.ui.ticket.add_ticket.AddTicketFragment;
import com.arzanfollow.ir.R;

import common.Refreshable;

import app.dialogs.ConfirmDialog;
import app.dialogs.ExitDialog;
import app.dialogs.InfoDialog;
import app.dialogs.LoginRedirectDialog;
import app.dialogs.PrivacyPolicyDialog;
import app.dialogs.RatingDialog;
import app.dialogs.RatingFreeDialog;

/**
 * Dispatches a single click on a view to a captured target.
 *
 * The kind selects which action runs on the target.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 to 18 each name one specific action, and every other value,
     * negatives included, means refresh.
     */
    public final int kind;
    /**
     * Must be an instance of the class that kind's branch casts to; for example, kind 8 needs an
     * ExitDialog and kind 1 needs an ItemHelpBinding.
     */
    public final Object target;

    /**
     * Stores both values unchecked, so a mismatch surfaces only later, on the first click.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends in return, so exactly one action runs per click and none falls through
        // into the next case.
        switch (kind) {
            case 0: {
                final DiscountFragment self = (DiscountFragment) target;
                // The destination id is passed together with the fragment; if the lookup yields
                // null, the click does nothing rather than failing.
                final NavController controller = FailureChecks.findNavController(
                        R.id.discountFragment,
                        self
                );
                if (controller != null) {
                    controller.popBackStack();
                }
                return;
            }
            case 1: {
                // Hides the placeholder and reveals the content and close button.
                final ItemHelpBinding bind = (ItemHelpBinding) target;
                // Hiding the placeholder with GONE rather than INVISIBLE also frees its layout
                // space for the content shown next.
                bind.placeholder.setVisibility(View.GONE);
                bind.content.setVisibility(View.VISIBLE);
                bind.close.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                final HomeFragment self = (HomeFragment) target;
                // Looks the controller up under the view-pager destination, not a HomeFragment
                // destination, and moves from there to the notification screen.
                final NavController navController = FailureChecks.findNavController(
                        R.id.viewPagerFragment,
                        self
                );
                if (navController != null) {
                    navController.navigate(R.id.action_viewPagerFragment_to_notifactionFragment, null);
                }
                return;
            }
            case 3: {
                final ForgotPasswordFragment self = (ForgotPasswordFragment) target;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives; case 4 does the same for the login screen.
                new PrivacyPolicyDialog(self.requireContext()).show();
                return;
            }
            case 4: {
                final LoginFragment self = (LoginFragment) target;
                new PrivacyPolicyDialog(self.requireContext()).show();
                return;
            }
            case 5: {
                final LoginPasswordFragment self = (LoginPasswordFragment) target;
                // Only this login case navigates forward, to the forgot-password screen; kinds 0,
                // 6, 15, 17 and 18 use the same lookup but pop back instead.
                final NavController controller = FailureChecks.findNavController(
                        R.id.loginPasswordFragment,
                        self
                );
                if (controller != null) {
                    controller.navigate(R.id.action_loginPasswordFragment_to_forgotPasswordFragment, null);
                }
                return;
            }
            case 6: {
                final NotifactionFragment self = (NotifactionFragment) target;
                final NavController controller = FailureChecks.findNavController(
                        R.id.notifactionFragment,
                        self
                );
                if (controller != null) {
                    controller.popBackStack();
                }
                return;
            }
            case 7: {
                final SubmitFragment self = (SubmitFragment) target;
                final NavController controller = FailureChecks.findNavController(
                        R.id.submitFragment,
                        self
                );
                if (controller != null) {
                    controller.navigate(R.id.action_submitFragment_to_helpFragment, null);
                }
                return;
            }
            case 8: {
                // Kinds 8, 9, 12 and 13 only close their dialog and start nothing else.
                final ExitDialog self = (ExitDialog) target;
                self.dismiss();
                return;
            }
            case 9: {
                final PrivacyPolicyDialog self = (PrivacyPolicyDialog) target;
                self.dismiss();
                return;
            }
            case 10: {
                final RatingDialog self = (RatingDialog) target;
                // Builds a view intent from a store comment URI and starts it from the dialog's
                // activity; if no installed app handles that scheme, startActivity throws
                // ActivityNotFoundException.
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("myket://comment?id=com.arzanfollow.ir"));
                self.activity.startActivity(intent);
                return;
            }
            case 11: {
                final RatingFreeDialog self = (RatingFreeDialog) target;
                // Unlike kind 10, this uses the edit action and pins the intent to one package, so
                // only that app can receive it, and the call fails if that app is missing.
                final Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setData(Uri.parse("bazaar://details?id=com.arzanfollow.ir"));
                intent.setPackage("com.farsitel.bazaar");
                self.activity.startActivity(intent);
                return;
            }
            case 12: {
                final ConfirmDialog self = (ConfirmDialog) target;
                self.dismiss();
                return;
            }
            case 13: {
                final InfoDialog self = (InfoDialog) target;
                self.dismiss();
                return;
            }
            case 14: {
                // Dismisses first, then reads the activity from the dialog, opens the login screen
                // and finishes the current activity, so back does not return to it.
                final LoginRedirectDialog self = (LoginRedirectDialog) target;
                self.dismiss();
                final Activity activity = self.activity;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            case 15: {
                final ChangePasswordFragment self = (ChangePasswordFragment) target;
                final NavController controller = FailureChecks.findNavController(
                        R.id.changePasswordFragment,
                        self
                );
                if (controller != null) {
                    controller.popBackStack();
                }
                return;
            }
            case 16: {
                final SplashFragment self = (SplashFragment) target;
                // Clicking the splash view simply starts observing the view model again, which
                // allows a retry without leaving the screen.
                self.observeViewModel();
                return;
            }
            case 17: {
                final TicketFragment self = (TicketFragment) target;
                final NavController controller = FailureChecks.findNavController(
                        R.id.ticketFragment,
                        self
                );
                if (controller != null) {
                    controller.popBackStack();
                }
                return;
            }
            case 18: {
                final AddTicketFragment self = (AddTicketFragment) target;
                final NavController controller = FailureChecks.findNavController(
                        R.id.addTicketFragment,
                        self
                );
                if (controller != null) {
                    controller.popBackStack();
                }
                return;
            }
            // Any unmatched kind lands here, so the target must implement Refreshable or the cast
            // throws ClassCastException.
            default: {
                ((Refreshable) target).refresh();
                return;
            }
        }
    }
}
