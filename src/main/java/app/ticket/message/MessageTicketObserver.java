/*
 * Reacts to LiveData changes on the message ticket screen and picks its behaviour from the mode
 * given at construction. Mode 0 expects a Boolean and shows a toast when it is true. Any other
 * mode expects a send response. On success it clears the message box, shows a toast and reloads
 * the messages. Otherwise it hides the spinner and shows a failure toast.
 */
package app.ticket.message;

import util.FailureChecks;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evtetor.followerbegirrubika.models.defualt.DefualtResponse;
import com.evtetor.followerbegirrubika.ui.ticket.msg_ticket.MessageTicketFragment;

public final class MessageTicketObserver implements Observer {
    public final int mode;
    public final MessageTicketFragment fragment;

    public MessageTicketObserver(MessageTicketFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast assumes the observed LiveData carries Booleans, and a null value would
                // fail on unboxing.
                Boolean isLoading = (Boolean) obj;
                if (isLoading.booleanValue()) {
                    FailureChecks.toast(this.fragment.requireContext(), "لطفا پیام خود را وارد نمایید");
                    return;
                }
                return;
            default:
                DefualtResponse response = (DefualtResponse) obj;
                MessageTicketFragment fragment = this.fragment;
                // The send listener observes with mode 1, so each completed send lands in this
                // branch.
                if (response.getSuccess()) {
                    Editable text = fragment.getBinding().msg.getText();
                    if (text != null) {
                        text.clear();
                    }
                    FailureChecks.toast(fragment.requireContext(), "ارسال شد");
                    fragment.loadMessages();
                } else {
                    // On success the spinner is not hidden here.
                    fragment.getBinding().loading.setVisibility(View.GONE);
                    FailureChecks.toast(fragment.requireContext(), "مشکلی پیش امده");
                }
                // The button is re-enabled after either outcome, undoing the disable done when the
                // send button was pressed.
                fragment.getBinding().addTicket.setEnabled(true);
                return;
        }
    }
}
