/*
 * Shows the ratting_free layout in a centered, non-cancelable dialog with a transparent background
 * and the DialogAnimation window animation. The close button gets an ActionClickListener and the
 * rate button a ClickDispatcher, both built with code 11 and this dialog, which also holds the
 * activity it was created with.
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

public final class RatingFreeDialog extends AlertDialog {
    /**
     * Comes from the BaseActivity argument, is typed as plain Activity, and is visible to anything
     * given this dialog.
     */
    public final Activity activity;

    public RatingFreeDialog(Context context, BaseActivity baseActivity) {
        super(context);
        this.activity = baseActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ratting_free);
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
        // Back presses and outside touches leave it open; only code can close it.
        setCancelable(false);
        ((Button) findViewById(R.id.close)).setOnClickListener(new ActionClickListener(11,this));
        ((Button) findViewById(R.id.rate)).setOnClickListener(new ClickDispatcher(11,this));
    }
}
