/*
 * Shows a dialog whose one button is a ClickDispatcher of kind 14 holding this dialog. The
 * activity passed in is kept so that handler can reach it.
 */
package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;

import app.ui.clicks.ClickDispatcher;

import com.arzanfollow.ir.R;

/**
 * Shown after a paid purchase is checked: its button (ClickDispatcher 14) restarts through
 * LoginActivity and finishes activity.
 */
public final class LoginRedirectDialog extends AlertDialog {
    public final Activity activity;

    /**
     * The dialog is built on context, while activity is stored separately as the one the button's
     * handler acts on.
     */
    public LoginRedirectDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_redirect);
        android.view.Window window = getWindow();
        // Without a window, the animation, background and gravity settings are all skipped.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = R.style.DialogAnimation;
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
        // Back presses and outside touches are ignored, so the dialog stays until confirm is
        // pressed.
        setCancelable(false);
        ((Button) findViewById(R.id.confirm)).setOnClickListener(new ClickDispatcher(14, this));
    }
}
