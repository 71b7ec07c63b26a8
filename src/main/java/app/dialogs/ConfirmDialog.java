/*
 * Keeps the context and UpdateResponse given at construction and reads the response only in
 * onCreate, which runs when the dialog is first shown. Both buttons get listeners of kind 12 that
 * hold this dialog.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.ui.click.ActionClickListener;
import app.ui.clicks.ClickDispatcher;

import com.evtetor.followerbegirrubika.models.update.UpdateResponse;
import com.arzanfollow.ir.R;

/**
 * The update prompt: it shows the update record's message; confirm opens the update page, close
 * closes.
 */
public final class ConfirmDialog extends AlertDialog {
    public final Context context;
    /**
     * onCreate reads getData().getCheck().getMessage() from it, so the data and the check must be
     * non-null by then or a NullPointerException is thrown.
     */
    public final UpdateResponse response;

    public ConfirmDialog(Context context, UpdateResponse response) {
        super(context);
        this.context = context;
        this.response = response;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm);
        WindowManager.LayoutParams attr;
        // getWindow can return null, so each window step below is guarded and skipped on its own.
        android.view.Window window = getWindow();
        // attr stays null when there is no window, so the animation step below is skipped.
        if (window != null){
            attr = window.getAttributes();
        }else {
            attr = null;
        }
        if (attr != null) {
            attr.windowAnimations = R.style.DialogAnimation;
        }
        // The window is fetched again before each step, so each setting checks for null on its
        // own.
        android.view.Window window1 = getWindow();
        if (window1 != null) {
            window1.setBackgroundDrawableResource(android.R.color.transparent);
        }
        android.view.Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.CENTER);
        }
        // Back presses and outside touches don't dismiss it, so it stays until one of its two
        // buttons is handled.
        setCancelable(false);
        ((TextView) findViewById(R.id.text)).setText(this.response.getData().getCheck().getMessage());
        ((Button) findViewById(R.id.confirm)).setOnClickListener(new ActionClickListener(12,this));
        ((Button) findViewById(R.id.close)).setOnClickListener(new ClickDispatcher(12,this));
    }
}
