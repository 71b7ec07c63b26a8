/*
 * Opens the confirmation dialog with the stored update response when the update flag is set, and
 * disables the update button while the click is handled. The flag and the response are read at
 * click time from the reference holders given to the constructor.
 */
package app.profile.listeners;

import android.content.Context;
import android.view.View;

import app.dialogs.ConfirmDialog;

import com.evtetor.followerbegirrubika.models.update.UpdateResponse;
import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final BooleanRef showRef;
    public final ObjectRef responseRef;

    public UpdateDialogClickListener(ProfileFragment fragment, BooleanRef showRef, ObjectRef responseRef) {
        this.fragment = fragment;
        this.showRef = showRef;
        this.responseRef = responseRef;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment fragment = this.fragment;
        fragment.getBinding().update.setEnabled(false);
        // When the flag is false, the button is left disabled after this click.
        if (this.showRef.element) {
            Context context = fragment.requireContext();
            Object value = this.responseRef.element;
            // Throws NullPointerException if the flag is set but no response has been stored.
            Intrinsics.checkNotNull(value);
            UpdateResponse response = (UpdateResponse) value;
            new ConfirmDialog(context, response).show();
            fragment.getBinding().update.setEnabled(true);
        }
    }
}
