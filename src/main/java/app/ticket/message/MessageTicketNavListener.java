package app.ticket.message;

import util.FailureChecks;

import android.view.View;

import androidx.navigation.NavController;

import com.evtetor.followerbegirrubika.ui.ticket.msg_ticket.MessageTicketFragment;
import com.arzanfollow.ir.R;

/**
 * Click handler for the message screen's navigation buttons. Mode selects a branch, but every mode
 * performs the same navigation call.
 */
public final class MessageTicketNavListener implements View.OnClickListener {
    public final int mode;
    public final MessageTicketFragment fragment;

    public MessageTicketNavListener(MessageTicketFragment messageTicketFragment, int mode) {
        this.mode = mode;
        this.fragment = messageTicketFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MessageTicketFragment messageTicketFragment = this.fragment;
                NavController navController = FailureChecks.findNavController(R.id.messageTicketFragment, messageTicketFragment);
                // If no controller is found for the fragment, the click is ignored instead of
                // failing.
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
            default: {
                MessageTicketFragment messageTicketFragment2 = this.fragment;
                NavController navController2 = FailureChecks.findNavController(R.id.messageTicketFragment, messageTicketFragment2);
                if (navController2 != null) {
                    navController2.popBackStack();
                }
                return;
            }
        }
    }
}
