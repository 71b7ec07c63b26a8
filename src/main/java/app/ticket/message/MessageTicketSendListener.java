/*
 * Handles clicks on the message ticket screen: mode 0 reloads the messages, and any other mode
 * validates the typed message and sends it. A send disables the button and builds a JSON body from
 * the ticket id, the message text and the stored token. It launches the send in the view model's
 * coroutine scope. It then observes the view model's response LiveData with a mode 1
 * MessageTicketObserver, which re-enables the button and handles the result.
 */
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

public final class MessageTicketSendListener implements View.OnClickListener {
    public final int mode;
    public final MessageTicketFragment fragment;

    public MessageTicketSendListener(MessageTicketFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.loadMessages();
                return;
            default:
                MessageTicketFragment fragment = this.fragment;
                // String.valueOf turns a missing token into the text "null" rather than a null
                // reference, so the request always carries a string.
                String token = String.valueOf(PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).getString("token", null));
                // The button is disabled before validation so repeated taps cannot start a second
                // send. A rejected message re-enables it at once, and a completed send re-enables
                // it through the observer.
                fragment.getBinding().addTicket.setEnabled(false);
                // Rejects text of three characters or fewer and the listed strings of three to
                // eight spaces. With six spaces, for example, the length check passes but the
                // equality check rejects it. Nine or more spaces, or spaces mixed with other
                // characters, are sent.
                if ((String.valueOf(fragment.getBinding().msg.getText()).length() == 0) || fragment.getBinding().msg.getText().length() <= 3 || Intrinsics.areEqual(String.valueOf(fragment.getBinding().msg.getText()), "   ") || Intrinsics.areEqual(String.valueOf(fragment.getBinding().msg.getText()), "    ") || Intrinsics.areEqual(String.valueOf(fragment.getBinding().msg.getText()), "     ") || Intrinsics.areEqual(String.valueOf(fragment.getBinding().msg.getText()), "      ") || Intrinsics.areEqual(String.valueOf(fragment.getBinding().msg.getText()), "       ") || Intrinsics.areEqual(String.valueOf(fragment.getBinding().msg.getText()), "        ")) {
                    fragment.getBinding().addTicket.setEnabled(true);
                    FailureChecks.toast(fragment.requireContext(), "لطفا پیام خود را وارد نمایید");
                    return;
                }
                // The spinner shows while the send is in flight.
                fragment.getBinding().loading.setVisibility(View.VISIBLE);
                JsonObject request = new JsonObject();
                request.addProperty("id", fragment.ticketId);
                request.addProperty("msg", String.valueOf(fragment.getBinding().msg.getText()));
                request.addProperty("token", token);
                TicketViewModel ticketViewModel = fragment.ticketViewModel;
                // An unassigned view model throws an uninitialized-property error, so no request
                // is launched and the button stays disabled.
                if (ticketViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ticketViewModel");
                    throw null;
                } else {
                    // The send runs asynchronously, and its result arrives later through
                    // sendMessageResponse rather than from this call.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(ticketViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendTicketBlock(ticketViewModel, request, null));
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    MessageTicketObserver messageTicketObserver = new MessageTicketObserver(fragment, 1);
                    // Bound to the view lifecycle, so it stops receiving once the fragment's view
                    // is destroyed; an earlier send's observer is dropped first.
                    ticketViewModel.sendMessageResponse.removeObservers(viewLifecycleOwner);
                    ticketViewModel.sendMessageResponse.observe(viewLifecycleOwner, messageTicketObserver);
                    return;
                }
        }
    }
}
