package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog of kind 13 in ActionClickListener and ClickDispatcher, which read its context and
 * dismiss it. Nothing in the app shows one.
 */
public final class InfoDialog extends AlertDialog {
    public final Context context;

    public InfoDialog(Context context) {
        super(context);
        this.context = context;
    }
}
