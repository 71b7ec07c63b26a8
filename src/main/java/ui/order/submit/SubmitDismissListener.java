/*
 * Re-enables the fragment's buy button whenever the dialog it is attached to is dismissed, for any
 * reason, since both click listeners leave that button disabled when they call showBuySheet.
 */
package ui.order.submit;

import android.content.DialogInterface;

import com.evtetor.followerbegirrubika.ui.order.submit.SubmitFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitDismissListener implements DialogInterface.OnDismissListener {
    public final SubmitFragment fragment;

    public SubmitDismissListener(SubmitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SubmitFragment fr = this.fragment;
        Intrinsics.checkNotNullParameter(fr, "this$0");
        fr.getBinding().buy.setEnabled(true);
    }
}
