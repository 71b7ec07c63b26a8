package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog of kind 14 in ActionClickListener, which dismisses it. Nothing in the app shows one.
 */
public final class NoticeDialog extends AlertDialog {

    public NoticeDialog(Context context) {
        super(context);
    }
}
