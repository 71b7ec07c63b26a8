/*
 * Shows a centered, non-cancelable invite dialog that writes the given invite code into its text
 * view and wires three controls: close and copy get an InviteClickListener with codes 0 and 1, and
 * share gets an ActionClickListener with code 9. Window animation, transparent background and
 * gravity are set the same way as in the other dialogs here.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.click.ActionClickListener;

import com.arzanfollow.ir.R;

public final class InviteFriendDialog extends AlertDialog {
    public final Context context;
    public final String inviteCode;

    /**
     * inviteCode must be non-null, because onCreate calls toString on it.
     */
    public InviteFriendDialog(Context context, String inviteCode) {
        super(context);
        this.context = context;
        this.inviteCode = inviteCode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_friend);
        WindowManager.LayoutParams attr;
        android.view.Window window = getWindow();
        // Each getWindow result is null-checked, so a dialog without a window skips these visual
        // settings.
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
        setCancelable(false);
        ((TextView) findViewById(R.id.invite_code)).setText(this.inviteCode.toString());
        ((CardView) findViewById(R.id.close)).setOnClickListener(new InviteClickListener(this, 0));
        ((FrameLayout) findViewById(R.id.share)).setOnClickListener(new ActionClickListener(9,this));
        ((FrameLayout) findViewById(R.id.copy)).setOnClickListener(new InviteClickListener(this, 1));
    }
}
