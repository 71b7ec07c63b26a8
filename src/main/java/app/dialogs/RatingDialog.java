/*
 * Shows the ratting layout as a centered, non-cancelable dialog with a transparent background and
 * the DialogAnimation window animation. Its close button gets an ActionClickListener and its rate
 * button a ClickDispatcher, both built with code 10 and this dialog, which also carries the
 * activity passed in.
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

public final class RatingDialog extends AlertDialog {
    /**
     * Kept from the BaseActivity argument, typed as plain Activity and reachable by anything that
     * holds this dialog.
     */
    public final Activity activity;

    public RatingDialog(Context context, BaseActivity baseActivity) {
        super(context);
        this.activity = baseActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ratting);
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
            window1.setBackgroundDrawableResource(android.R.color.transparent);
        }
        android.view.Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.CENTER);
        }
        // Back presses and outside touches won't dismiss it; it stays open until code dismisses
        // it.
        setCancelable(false);
        ((Button) findViewById(R.id.close)).setOnClickListener(new ActionClickListener(10,this));
        ((Button) findViewById(R.id.rate)).setOnClickListener(new ClickDispatcher(10,this));
    }
}
