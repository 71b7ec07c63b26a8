/*
 * Handles a click by popping the back stack of the navigation controller found for the message
 * ticket fragment, which returns the user to the previous destination. The mode is fixed at
 * construction. Both branches do the same lookup and pop, and nothing happens when no controller
 * is found.
 */
package app.ticket.message;

import util.FailureChecks;

import android.view.View;

import androidx.navigation.NavController;

import com.evtetor.followerbegirrubika.ui.ticket.msg_ticket.MessageTicketFragment;
import com.arzanfollow.ir.R;

public final class MessageTicketNavListener implements View.OnClickListener {
    public final int mode;
    public final MessageTicketFragment fragment;

    public MessageTicketNavListener(MessageTicketFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 and every other value take the same path, so the mode passed in does not change
        // the result.
        switch (this.mode) {
            case 0: {
                NavController navController = FailureChecks.findNavController(R.id.messageTicketFragment, this.fragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
            default: {
                NavController navController = FailureChecks.findNavController(R.id.messageTicketFragment, this.fragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
        }
    }
}
