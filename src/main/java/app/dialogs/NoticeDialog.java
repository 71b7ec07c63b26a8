package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import app.ui.click.ActionClickListener;

import com.arzanfollow.ir.R;

/**
 * A notice with a single close button.
 */
public final class NoticeDialog extends AlertDialog {

    public NoticeDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice);
        WindowManager.LayoutParams attr;
        // getWindow can return null, so each window step below is guarded and skipped on its own.
        android.view.Window window = getWindow();
        if (window != null){
            attr = window.getAttributes();
        }else {
            attr = null;
        }
        WindowManager.LayoutParams attributes2 =  attr;
        if (attributes2 != null) {
            attributes2.windowAnimations = R.style.DialogAnimation;
        }
        android.view.Window window1 = getWindow();
        if (window1 != null) {
            window1.setBackgroundDrawableResource(17170445);
        }
        android.view.Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(17);
        }
        setCancelable(false);
        ((Button) findViewById(R.id.close)).setOnClickListener(new ActionClickListener(14,this));
    }
}
