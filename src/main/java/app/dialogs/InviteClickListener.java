/*
 * Each listener is bound to one InviteFriendDialog and one index, both fixed at construction.
 * onClick chooses its action from the index alone.
 */
package app.dialogs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import util.FailureChecks;

/**
 * The invite dialog's own buttons: 0 closes it, 1 copies the invite code to the clipboard. Sharing
 * is ActionClickListener kind 9.
 */
public final class InviteClickListener implements View.OnClickListener {
    public final InviteFriendDialog dialog;
    public final int index;

    public InviteClickListener(InviteFriendDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        InviteFriendDialog dialog = this.dialog;
        // Any index other than 0 falls through to the copy, not just 1.
        if (this.index == 0) {
            dialog.dismiss();
            return;
        }
        // The clipboard comes from the dialog's context. The clip is labeled "label" and holds the
        // dialog's inviteCode.
        ClipboardManager clipboard = (ClipboardManager) dialog.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("label", dialog.inviteCode));
        // A short toast confirms the copy. The dialog stays open.
        FailureChecks.toast(dialog.context, " کپی شد");
    }
}
