package app.ticket.message;

import util.FailureChecks;

import android.text.Editable;

import androidx.lifecycle.Observer;

import com.evtetor.followerbegirrubika.models.defualt.DefualtResponse;
import com.evtetor.followerbegirrubika.ui.ticket.msg_ticket.MessageTicketFragment;

/**
 * Observer for the message screen. Mode 0 expects a Boolean and any other mode a DefualtResponse;
 * a value of the wrong type fails the cast.
 */
public final class MessageTicketObserver implements Observer {
    public final int mode;
    public final MessageTicketFragment fragment;

    public MessageTicketObserver(MessageTicketFragment messageTicketFragment, int mode) {
        this.mode = mode;
        this.fragment = messageTicketFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                MessageTicketFragment messageTicketFragment = this.fragment;
                // Only true shows the prompt and false is ignored. A null value throws on
                // unboxing.
                if (bool.booleanValue()) {
                    FailureChecks.toast(messageTicketFragment.requireContext(), "لطفا پیام خود را وارد نمایید");
                    return;
                }
                return;
            default:
                DefualtResponse defualtResponse = (DefualtResponse) obj;
                MessageTicketFragment messageTicketFragment2 = this.fragment;
                if (defualtResponse.getSuccess()) {
                    // The input is cleared only after a successful send, so a failed message stays
                    // in the field.
                    Editable text = messageTicketFragment2.getBinding().messageInput.getText();
                    if (text != null) {
                        text.clear();
                    }
                    FailureChecks.toast(messageTicketFragment2.requireContext(), "ارسال شد");
                    messageTicketFragment2.loadMessages();
                } else {
                    // 8 is View.GONE. On success the spinner is not hidden here.
                    messageTicketFragment2.getBinding().progressBar.setVisibility(8);
                    FailureChecks.toast(messageTicketFragment2.requireContext(), "مشکلی پیش امده");
                }
                // Re-enables the button that was disabled when sending started, for both outcomes.
                messageTicketFragment2.getBinding().sendButton.setEnabled(true);
                return;
        }
    }
}
