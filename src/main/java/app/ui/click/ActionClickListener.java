/*
 * Handles clicks for many screens through one listener: onClick switches on kind, casts target to
 * the type that kind expects, and runs one action on it. Most kinds close something, either by
 * popping a navigation back stack or by dismissing a dialog. The others collapse a help item, log
 * out, share an invite code, open a web page, submit a support ticket, clear a text field or
 * toggle password masking. Only the switch ties each kind to a target type, so a mismatched pair
 * fails with ClassCastException at click time. The ticket case starts a coroutine in the view
 * model and observes its createResult with the fragment's view lifecycle.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.dialogs.AboutUsDialog;
import app.dialogs.ConfirmDialog;
import app.dialogs.ExitDialog;
import app.dialogs.InfoDialog;
import app.dialogs.InviteFriendDialog;
import app.dialogs.NoticeDialog;
import app.dialogs.RatingDialog;
import app.dialogs.RatingFreeDialog;
import app.injection.ResultObserver;

import com.arzanfollow.ir.databinding.ItemHelpBinding;

import com.evtetor.followerbegirrubika.ui.help.HelpFragment;
import com.evtetor.followerbegirrubika.ui.login_register.LoginActivity;
import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.ForgotPasswordFragment;
import com.evtetor.followerbegirrubika.ui.login_register.forgotpassword.SetNewPasswordFragment;
import com.evtetor.followerbegirrubika.ui.login_register.register.RegisterFragment;
import com.evtetor.followerbegirrubika.ui.order.list.OrderListFragment;
import com.evtetor.followerbegirrubika.ui.order.submit.SubmitFragment;
import com.evtetor.followerbegirrubika.ui.profile.payhis.PaymentHistoryFragment;
import com.evtetor.followerbegirrubika.ui.service.ServiceFragment;
import com.evtetor.followerbegirrubika.ui.ticket.TicketViewModel;
import com.evtetor.followerbegirrubika.ui.ticket.add_ticket.AddTicketFragment;
import com.arzanfollow.ir.R;
import com.google.gson.JsonObject;

import util.FailureChecks;

import config.AppLinks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import textfield.ClearTextAction;
import textfield.PasswordToggleAction;

import ticket.CreateTicketTask;

/**
 * One click listener for many views: {@code kind} selects the action and
 * {@code target} is the object the action works on.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The object the action works on. Its required type depends on kind, and it is only read when
     * a click happens.
     */
    public final Object target;
    /**
     * Picks the case in onClick. Values 0 to 17 and 19 have their own cases, and any other value
     * goes to the password toggle.
     */
    public final int kind;

    /**
     * Does not check that target matches kind; a wrong pairing only shows up as a cast failure on
     * the first click.
     */
    public ActionClickListener(
            int kind,
            Object target
    ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HelpFragment f = (HelpFragment) target;
                // Throws if target is null, before any view or navigation is touched.
                Intrinsics.checkNotNullParameter(f, "this$0");
                // The lookup can return null, and in that case the click does nothing instead of
                // failing.
                NavController navController = FailureChecks.findNavController(R.id.helpFragment, f);
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
            case 1: {
                ItemHelpBinding bind = (ItemHelpBinding) target;
                Intrinsics.checkNotNullParameter(bind, "$bind");
                // Collapses a help item by hiding the close button and the content and showing the
                // placeholder in their place.
                bind.close.setVisibility(View.GONE);
                bind.content.setVisibility(View.GONE);
                bind.placeholder.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = FailureChecks.findNavController(R.id.forgotPasswordFragment, fragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
            case 3: {
                SetNewPasswordFragment fragment = (SetNewPasswordFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = FailureChecks.findNavController(R.id.setNewPasswordFragment, fragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
            case 4: {
                RegisterFragment fragment = (RegisterFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = FailureChecks.findNavController(R.id.registerFragment, fragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
            case 5: {
                OrderListFragment fragment = (OrderListFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the other navigation cases, this one moves forward from the view-pager
                // destination to the notifaction fragment, passing no arguments.
                NavController navController = FailureChecks.findNavController(R.id.viewPagerFragment, fragment);
                if (navController != null) {
                    navController.navigate(R.id.action_viewPagerFragment_to_notifactionFragment, null);
                }
                return;
            }
            case 6: {
                SubmitFragment fragment = (SubmitFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = FailureChecks.findNavController(R.id.submitFragment, fragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
            case 7: {
                AboutUsDialog d = (AboutUsDialog) target;
                Intrinsics.checkNotNullParameter(d, "this$0");
                d.dismiss();
                return;
            }
            case 8: {
                // Log out: clear the stored token and invite code, then go back to the login screen.
                ExitDialog d = (ExitDialog) target;
                Intrinsics.checkNotNullParameter(d, "this$0");
                Context ctx = d.context;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                // Both edits go to the default shared preferences. Putting null removes the token
                // key, and apply saves asynchronously without blocking the click.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("token", null).apply();

                SharedPreferences invitePrefs = PreferenceManager.getDefaultSharedPreferences(ctx);
                SharedPreferences.Editor inviteEditor = invitePrefs.edit();
                // The invite code is kept as an empty string rather than removed.
                inviteEditor.putString("Invite", "").apply();

                Activity activity = d.activity;
                // Login is started before finish(), so this activity leaves the back stack once
                // the login screen opens.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            case 9: {
                InviteFriendDialog d = (InviteFriendDialog) target;
                Intrinsics.checkNotNullParameter(d, "this$0");
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The share text is a fixed prefix followed by inviteCode; a null code would be
                // appended as the text null.
                StringBuilder sb = new StringBuilder();
                sb.append("یک کد دعوت برای شما: ");
                sb.append(d.inviteCode);
                String shareBodyText = sb.toString();
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                sendIntent.setType("text/plain");
                // The chooser lets the user pick the sharing app each time.
                Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
                d.context.startActivity(shareIntent);
                return;
            }
            case 10: {
                RatingDialog d = (RatingDialog) target;
                Intrinsics.checkNotNullParameter(d, "this$0");
                d.dismiss();
                return;
            }
            case 11: {
                RatingFreeDialog d = (RatingFreeDialog) target;
                Intrinsics.checkNotNullParameter(d, "this$0");
                d.dismiss();
                return;
            }
            case 12: {
                ConfirmDialog d = (ConfirmDialog) target;
                Intrinsics.checkNotNullParameter(d, "this$0");
                // Opens AppLinks.pageUrl in any app that handles ACTION_VIEW and then closes the
                // dialog. If no app can handle it, startActivity throws and dismiss is never
                // reached.
                Uri uri = Uri.parse(AppLinks.pageUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                d.context.startActivity(intent);

                d.dismiss();
                return;
            }
            case 13: {
                InfoDialog d = (InfoDialog) target;
                Intrinsics.checkNotNullParameter(d, "this$0");

                // Same steps as kind 12, but for InfoDialog.
                Uri uri = Uri.parse(AppLinks.pageUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                d.context.startActivity(intent);

                d.dismiss();
                return;
            }
            case 14: {
                NoticeDialog d = (NoticeDialog) target;
                Intrinsics.checkNotNullParameter(d, "this$0");
                d.dismiss();
                return;
            }
            case 15: {
                PaymentHistoryFragment fragment = (PaymentHistoryFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the cases that use FailureChecks, NavHostFragment.findNavController
                // throws IllegalStateException when no controller is found instead of returning
                // null.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 16: {
                ServiceFragment fragment = (ServiceFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = FailureChecks.findNavController(R.id.serviceFragment, fragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
            case 17: {
                AddTicketFragment fragment = (AddTicketFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The button is disabled before validation so repeated taps cannot send duplicate
                // tickets. It is re-enabled only when validation fails.
                fragment.getBinding().addTicket.setEnabled(false);

                Editable subjectText = fragment.getBinding().subject.getText();
                // Only length is checked, so a subject made only of spaces counts as filled.
                boolean subjectEmpty = true;
                if (subjectText != null) {
                    int subjectLen = subjectText.length();
                    if (subjectLen != 0) {
                        subjectEmpty = false;
                    }
                }

                boolean bodyEmpty = true;
                // The body is read only when the subject is filled. For example, subject "Hi" with
                // an empty body leaves bodyEmpty true, and control falls through to the toast
                // below.
                if (!subjectEmpty) {
                    Editable bodyText = fragment.getBinding().body.getText();
                    if (bodyText != null) {
                        int bodyLen = bodyText.length();
                        if (bodyLen != 0) {
                            bodyEmpty = false;
                        }
                    }
                    if (!bodyEmpty) {
                        // The loading indicator appears only after both fields pass.
                        fragment.getBinding().loading.setVisibility(View.VISIBLE);
                        JsonObject params = new JsonObject();
                        SharedPreferences prefs =
                                PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
                        // A missing token comes back as null, and String.valueOf turns it into the
                        // text null in the request parameters.
                        String token = prefs.getString("token", null);
                        params.addProperty("token", String.valueOf(token));

                        String subject = fragment.getBinding().subject.getText().toString();
                        params.addProperty("subject", subject);

                        String body = fragment.getBinding().body.getText().toString();
                        params.addProperty("body", body);

                        TicketViewModel ticketViewModel = fragment.ticketViewModel;
                        if (ticketViewModel == null) {
                            // This is the Kotlin lateinit check: it throws when ticketViewModel
                            // was never set, and the following throw null is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("ticketViewModel");
                            throw null;
                        }
                        // The task runs in the view model's scope, so it is cancelled when the
                        // view model is cleared, not when the fragment view is destroyed.
                        BuildersKt.launch(
                                ViewModelKt.getViewModelScope(ticketViewModel),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                new CreateTicketTask(ticketViewModel, params, null)
                        );

                        // The result is observed with the view's lifecycle owner; each submit's
                        // observer replaces the one before. The submit button stays disabled on
                        // this path.
                        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                        ResultObserver observer = new ResultObserver(
                                7,
                                fragment
                        );
                        ticketViewModel.createResult.removeObservers(lifecycleOwner);
                        ticketViewModel.createResult.observe(lifecycleOwner, observer);
                        return;
                    }
                }

                // Reached when either field is empty: warn the user and give the button back.
                FailureChecks.toast(fragment.requireContext(),
                        "لطفا فیلد های خالی رو وارد کنید");
                fragment.getBinding().addTicket.setEnabled(true);
                return;
            }
            case 19: {
                ClearTextAction action = (ClearTextAction) target;

                EditText editText = action.editText;
                // With no field attached, the click does nothing, and refreshState is skipped too.
                if (editText == null) return;

                Editable text = editText.getText();

                if (text != null) {
                    text.clear();
                }

                // Called only after the text is cleared, so it sees the emptied field.
                action.refreshState();
                return;
            }
            default: {
                // Toggle between hidden and shown password, keeping the cursor where it was.
                PasswordToggleAction toggle = (PasswordToggleAction) target;

                TextView textView = toggle.textView;
                if (textView == null) return;

                // Read before the transformation changes. A value of -1 means there is no
                // selection, and the check below skips restoring it.
                int selectionEnd = textView.getSelectionEnd();

                TextView shownView = toggle.textView;
                // Masked means the current transformation is a PasswordTransformationMethod. Any
                // other transformation, including none, counts as shown.
                boolean masked =
                        shownView != null
                                && (shownView.getTransformationMethod()
                                instanceof PasswordTransformationMethod);

                TextView targetView;
                // Masked text is revealed by removing the transformation; shown text gets the
                // shared password mask.
                if (masked) {
                    targetView = toggle.textView;
                    targetView.setTransformationMethod(null);
                } else {
                    targetView = toggle.textView;
                    targetView.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    // Puts the cursor back at the saved end position after the transformation
                    // change.
                    toggle.textView.setSelection(selectionEnd);
                }
                // Runs after the mask state has flipped, so it sees the new state.
                toggle.refreshState();
                return;
            }
        }
    }
}
