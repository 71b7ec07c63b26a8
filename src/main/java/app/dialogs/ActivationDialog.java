/*
 * Inflates the activation layout and gives the window the DialogAnimation style, a transparent
 * background and centered gravity. The close button is the one listener it wires.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;

import com.arzanfollow.ir.R;

/**
 * Shown when a free-services row is opened while "Actvie" is not "true"; close dismisses it.
 */
public final class ActivationDialog extends AlertDialog {

    public ActivationDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activation);
        android.view.Window window = getWindow();
        // getWindow can return null. In that case all three window settings are skipped together
        // and the dialog keeps its default look.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = R.style.DialogAnimation;
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
        ((Button) findViewById(R.id.close)).setOnClickListener(v -> dismiss());
    }
}
