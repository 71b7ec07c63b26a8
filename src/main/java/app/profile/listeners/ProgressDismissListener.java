package app.profile.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.evtetor.followerbegirrubika.MainActivity;
import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Undoes the loading state when the wallet packages sheet closes.
 */
public final class ProgressDismissListener implements DialogInterface.OnDismissListener {
    public final ProfileFragment fragment;
    public final ObjectRef activityRef;

    public ProgressDismissListener(ProfileFragment fragment, ObjectRef activityRef) {
        this.fragment = fragment;
        this.activityRef = activityRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.getBinding().getRoot().setAlpha(1.0F);
        View view = ((MainActivity) this.activityRef.element).prg_bar;
        // GONE rather than INVISIBLE, so the bar also stops taking layout space.
        view.setVisibility(View.GONE);
    }
}
