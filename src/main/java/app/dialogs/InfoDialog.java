package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import app.ui.click.ActionClickListener;
import app.ui.clicks.ClickDispatcher;

import com.arzanfollow.ir.R;

/**
 * The confirm layout with kind 13: confirm opens the update page, close closes.
 */
public final class InfoDialog extends AlertDialog {
    public final Context context;

    public InfoDialog(Context context2) {
        super(context2);
        this.context = context2;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm);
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
        ((Button) findViewById(R.id.confirm)).setOnClickListener(new ActionClickListener(13,this));
        ((Button) findViewById(R.id.close)).setOnClickListener(new ClickDispatcher(13,this));
    }
}
