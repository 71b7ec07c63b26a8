/*
 * Records each update response in a shared holder. For a successful response whose version exceeds
 * 43.0, it also sets the show flag and enables the update button.
 */
package app.profile.listeners;

import androidx.lifecycle.Observer;

import com.evtetor.followerbegirrubika.models.update.UpdateResponse;
import com.evtetor.followerbegirrubika.ui.profile.ProfileFragment;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class UpdateResponseObserver implements Observer<UpdateResponse> {
    public final ObjectRef responseRef;
    public final BooleanRef showRef;
    public final ProfileFragment fragment;

    public UpdateResponseObserver(ProfileFragment fragment, BooleanRef showRef, ObjectRef responseRef) {
        this.responseRef = responseRef;
        this.showRef = showRef;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(UpdateResponse response) {
        // Stored before the check, so failed or lower-version responses still replace the previous
        // one. This observer only sets the flag to true, never back to false.
        this.responseRef.element = response;
        // A newer version reported by the server enables the update button
        if (response.getSuccess() && response.getData().getCheck().getVersion() > 43.0) {
            this.showRef.element = true;
            this.fragment.getBinding().update.setEnabled(true);
        }
    }
}
