/*
 * Shows the about-us layout as a centered dialog with a transparent window background and the
 * DialogAnimation window animation, then hands its close button an ActionClickListener built with
 * code 7 and this dialog.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;

import app.ui.click.ActionClickListener;

import com.arzanfollow.ir.R;

public final class AboutUsDialog extends AlertDialog {

    public AboutUsDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        WindowManager.LayoutParams attr;
        android.view.Window window = getWindow();
        // getWindow can return null, so every window tweak below is guarded and simply skipped
        // when there is no window.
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
        ((Button) findViewById(R.id.close)).setOnClickListener(new ActionClickListener(7,this));
    }
}
