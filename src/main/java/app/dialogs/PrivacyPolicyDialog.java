/*
 * Shows the privacy-policy layout as a centered, non-cancelable dialog with a transparent window
 * background and the DialogAnimation window animation; the close button gets a ClickDispatcher
 * built with code 9 and this dialog.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;

import app.ui.clicks.ClickDispatcher;

import com.arzanfollow.ir.R;

public final class PrivacyPolicyDialog extends AlertDialog {

    public PrivacyPolicyDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        WindowManager.LayoutParams attr;
        android.view.Window window = getWindow();
        // getWindow can return null, so each window setting is guarded and skipped when there is
        // no window.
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
        // With cancel disabled, back presses and outside touches leave the dialog open.
        setCancelable(false);
        ((Button) findViewById(R.id.close)).setOnClickListener(new ClickDispatcher(9,this));
    }
}
