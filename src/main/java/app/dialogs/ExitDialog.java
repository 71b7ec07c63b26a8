/*
 * Shows the exit layout as a centered, non-cancelable dialog with a transparent background and the
 * DialogAnimation window animation. Its two buttons get listeners of two different classes that
 * share code 8 and both receive this dialog, which carries the context and activity given to the
 * constructor.
 */
package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;

import base.BaseActivity;

import app.ui.click.ActionClickListener;
import app.ui.clicks.ClickDispatcher;

import com.arzanfollow.ir.R;

public final class ExitDialog extends AlertDialog {
    /**
     * Stored from the BaseActivity argument but typed as plain Activity, and reachable by anything
     * that holds this dialog.
     */
    public final Activity activity;
    public final Context context;

    public ExitDialog(Context context, BaseActivity baseActivity) {
        super(context);
        this.context = context;
        this.activity = baseActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit);
        WindowManager.LayoutParams attr;
        android.view.Window window = getWindow();
        if (window != null){
            attr = window.getAttributes();
        }else {
            attr = null;
        }
        if (attr != null) {
            attr.windowAnimations = R.style.DialogAnimation;
        }
        android.view.Window window1 = getWindow();
        if (window1 != null) {
            // The transparent background lets the layout's own shape show instead of the default
            // dialog background.
            window1.setBackgroundDrawableResource(android.R.color.transparent);
        }
        android.view.Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.CENTER);
        }
        // Back presses and outside touches won't dismiss it; only code can.
        setCancelable(false);
        ((Button) findViewById(R.id.close_exit)).setOnClickListener(new ClickDispatcher(8,this));
        ((Button) findViewById(R.id.exit_exit)).setOnClickListener(new ActionClickListener(8,this));

    }
}
