package helper;

import android.content.Context;

import util.FailureChecks;

/** Shows the notification screen's messages as toasts. */
public final class NotifHelper {
    private final Context context;

    public NotifHelper(Context context) {
        this.context = context;
    }

    public void showMessage(String message) {
        FailureChecks.toast(context, message);
    }
}
