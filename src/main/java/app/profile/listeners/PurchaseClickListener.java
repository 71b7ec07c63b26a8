/*
 * Starts a purchase for the package chosen in the wallet sheet. It restores the page's opacity,
 * closes the sheet, then passes the selected item's bsku and id to the activity's purchase method.
 * The selection and the activity are read through reference holders at click time, not at
 * construction.
 */
package app.profile.listeners;

import android.view.View;

import com.evtetor.followerbegirrubika.MainActivity;
import com.evtetor.followerbegirrubika.models.payment.Data;
import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PurchaseClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final BottomSheetDialog bottomSheet;
    public final ObjectRef activityRef;
    public final ObjectRef selectedItemRef;

    public PurchaseClickListener(ProfileFragment fragment, BottomSheetDialog bottomSheet, ObjectRef activityRef, ObjectRef selectedItemRef) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
        this.activityRef = activityRef;
        this.selectedItemRef = selectedItemRef;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getBinding().getRoot().setAlpha(1.0F);
        this.bottomSheet.dismiss();
        MainActivity activity = (MainActivity) this.activityRef.element;
        Data selected = (Data) this.selectedItemRef.element;
        String bsku;
        if (selected != null) {
            bsku = selected.getBsku();
        } else {
            bsku = null;
        }
        // Throws NullPointerException when no item is selected or its bsku is null, so purchase is
        // only reached with a bsku.
        Intrinsics.checkNotNull(bsku);
        Data item = (Data) this.selectedItemRef.element;
        activity.purchase(bsku, String.valueOf(item != null ? item.getId() : null));
    }
}
