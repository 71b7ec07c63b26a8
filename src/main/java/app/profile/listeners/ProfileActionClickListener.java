/*
 * Handles a tap on one profile action, chosen by the index fixed at construction. Most indexes
 * open a dialog and index 5 navigates. Index 1 builds a bottom sheet from the fragment's loaded
 * paymentResponse and wires three listeners to it, which share the activity and the selection
 * through Kotlin Ref boxes.
 */
package app.profile.listeners;

import util.FailureChecks;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import app.dialogs.ExitDialog;
import app.dialogs.InviteFriendDialog;
import app.dialogs.PaymentAdapter;
import app.dialogs.PrivacyPolicyDialog;

import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment;
import com.arzanfollow.ir.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Click handler for the profile actions. The index picks the action: 0 and 4 show the privacy
 * policy and rules, 1 the wallet packages sheet, 2 the exit dialog, 3 the invite dialog and 5 the
 * change password screen.
 */
public final class ProfileActionClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int index;

    public ProfileActionClickListener(ProfileFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment fragment = this.fragment;
        // Any index other than 1, 2, 3 and 5 falls to the default branch, so 0, 4 and any
        // unexpected value all show the privacy policy dialog.
        switch (this.index) {
            case 1: {
                // The packages loaded by GetPaymentCoroutine, in a three-column grid; the pay button
                // buys the selected one. Until they have loaded there is nothing to offer.
                if (fragment.paymentResponse == null) {
                    return;
                }
                // Dims the profile screen to half opacity before the sheet opens. The dismiss
                // listener built below receives the same fragment.
                fragment.getBinding().getRoot().setAlpha(0.5F);
                // Each Ref box is one shared holder. The same activityRef goes to both the pay and
                // the dismiss listeners, and selectedItemRef goes to both the item selector and
                // the pay listener, so whatever one of them stores in a box is what the other
                // reads.
                ObjectRef activityRef = new ObjectRef();
                activityRef.element = fragment.requireActivity();
                BottomSheetDialog bottomSheet = new BottomSheetDialog(fragment.requireContext());
                bottomSheet.setContentView(R.layout.bottom_pay_sheet);
                bottomSheet.setCancelable(true);
                PaymentAdapter adapter = new PaymentAdapter();
                RecyclerView recycler = bottomSheet.findViewById(R.id.recycler_payb);
                recycler.setAdapter(adapter);
                recycler.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 3));
                adapter.differ.submitList(fragment.paymentResponse.getData());
                ObjectRef selectedItemRef = new ObjectRef();
                IntRef selectedIndexRef = new IntRef();
                // -1 is no list position, so the sheet starts with no item selected.
                selectedIndexRef.element = -1;
                adapter.clickListener = new PaymentItemSelector(selectedItemRef, selectedIndexRef);
                bottomSheet.findViewById(R.id.payBtn).setOnClickListener(new PurchaseClickListener(fragment, bottomSheet, activityRef, selectedItemRef));
                bottomSheet.setOnDismissListener(new ProgressDismissListener(fragment, activityRef));
                bottomSheet.show();
                return;
            }
            case 2:
                new ExitDialog(fragment.requireContext(), (BaseActivity) fragment.requireActivity()).show();
                return;
            case 3:
                // When no Invite preference is stored, getString returns null and String.valueOf
                // turns it into the text "null", which is what the dialog receives.
                new InviteFriendDialog(fragment.requireContext(), String.valueOf(PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).getString("Invite", null))).show();
                return;
            case 5: {
                NavController navController = FailureChecks.findNavController(R.id.viewPagerFragment, fragment);
                // The nav controller lookup can come back null, and then the tap does nothing.
                if (navController != null) {
                    navController.navigate(R.id.action_viewPagerFragment_to_changePasswordFragment, null);
                }
                return;
            }
            default:
                new PrivacyPolicyDialog(fragment.requireContext()).show();
                return;
        }
    }
}
