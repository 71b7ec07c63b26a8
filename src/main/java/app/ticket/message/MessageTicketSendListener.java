package app.ticket.message;

import util.FailureChecks;

import android.preference.PreferenceManager;
import android.view.View;

import ticket.SendTicketBlock;

import com.evtetor.followerbegirrubika.ui.ticket.TicketViewModel;
import com.evtetor.followerbegirrubika.ui.ticket.msg_ticket.MessageTicketFragment;
import com.google.gson.JsonObject;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler for the message screen. Mode 0 reloads the message list; any other mode sends the
 * typed message.
 */
public final class MessageTicketSendListener implements View.OnClickListener {
    public final int mode;
    public final MessageTicketFragment fragment;

    public MessageTicketSendListener(MessageTicketFragment messageTicketFragment, int mode) {
        this.mode = mode;
        this.fragment = messageTicketFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MessageTicketFragment messageTicketFragment = this.fragment;
                messageTicketFragment.loadMessages();
                return;
            default:
                MessageTicketFragment messageTicketFragment2 = this.fragment;
                // A missing token becomes the string "null" through String.valueOf and is sent
                // that way.
                String string = String.valueOf(PreferenceManager.getDefaultSharedPreferences(messageTicketFragment2.requireContext()).getString("token", null));
                // The button is disabled before validation so a repeat click cannot start a second
                // send. It is re-enabled on rejection below, and otherwise by the observer.
                messageTicketFragment2.getBinding().sendButton.setEnabled(false);
                // Rejects text of 3 characters or fewer, and text of exactly 4 to 8 spaces. For
                // example, "abcd" passes, six spaces are rejected, and nine spaces pass.
                if ((String.valueOf(messageTicketFragment2.getBinding().messageInput.getText()).length() == 0) || messageTicketFragment2.getBinding().messageInput.getText().length() <= 3 || Intrinsics.areEqual(String.valueOf(messageTicketFragment2.getBinding().messageInput.getText()), "   ") || Intrinsics.areEqual(String.valueOf(messageTicketFragment2.getBinding().messageInput.getText()), "    ") || Intrinsics.areEqual(String.valueOf(messageTicketFragment2.getBinding().messageInput.getText()), "     ") || Intrinsics.areEqual(String.valueOf(messageTicketFragment2.getBinding().messageInput.getText()), "      ") || Intrinsics.areEqual(String.valueOf(messageTicketFragment2.getBinding().messageInput.getText()), "       ") || Intrinsics.areEqual(String.valueOf(messageTicketFragment2.getBinding().messageInput.getText()), "        ")) {
                    messageTicketFragment2.getBinding().sendButton.setEnabled(true);
                    FailureChecks.toast(messageTicketFragment2.requireContext(), "لطفا پیام خود را وارد نمایید");
                    return;
                }
                // 0 is View.VISIBLE, so the spinner shows while the send is in flight.
                messageTicketFragment2.getBinding().progressBar.setVisibility(0);
                JsonObject request = new JsonObject();
                request.addProperty("id", messageTicketFragment2.ticketId);
                request.addProperty("msg", String.valueOf(messageTicketFragment2.getBinding().messageInput.getText()));
                request.addProperty("token", string);
                TicketViewModel ticketViewModel = messageTicketFragment2.ticketViewModel;
                if (ticketViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ticketViewModel");
                    throw null;
                } else {
                    // The request is handed to SendTicketBlock, and its result is read from
                    // sendMessageResponse below.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(ticketViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendTicketBlock(ticketViewModel, request, null));
                    TicketViewModel ticketViewModel2 = messageTicketFragment2.ticketViewModel;
                    if (ticketViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ticketViewModel");
                        throw null;
                    }
                    LifecycleOwner viewLifecycleOwner = messageTicketFragment2.getViewLifecycleOwner();
                    MessageTicketObserver messageTicketObserver = new MessageTicketObserver(messageTicketFragment2, 1);
                    // Bound to the view lifecycle, so it stops receiving once the fragment's view
                    // is destroyed; an earlier send's observer is dropped first.
                    ticketViewModel2.sendMessageResponse.removeObservers(viewLifecycleOwner);
                    ticketViewModel2.sendMessageResponse.observe(viewLifecycleOwner, messageTicketObserver);
                    return;
                }
        }
    }
}
