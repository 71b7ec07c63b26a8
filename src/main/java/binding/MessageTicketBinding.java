package binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_message_ticket. */
public final class MessageTicketBinding {
    public final FrameLayout root;
    public final LinearLayoutCompat addTicket;
    public final LinearLayoutCompat sendButton;
    public final AppCompatImageView back;
    public final ProgressBar loading;
    public final ProgressBar progressBar;
    public final AppCompatEditText msg;
    public final AppCompatEditText messageInput;
    public final LinearLayoutCompat pasokh;
    public final RecyclerView recyclerMsg;
    public final AppCompatImageView reload;
    public final TextView title;

    public MessageTicketBinding(FrameLayout root, LinearLayoutCompat addTicket, AppCompatImageView back,
            ProgressBar loading, AppCompatEditText msg, LinearLayoutCompat pasokh, RecyclerView recyclerMsg,
            AppCompatImageView reload, TextView title) {
        this.root = root;
        this.addTicket = addTicket;
        this.sendButton = addTicket;
        this.back = back;
        this.loading = loading;
        this.progressBar = loading;
        this.msg = msg;
        this.messageInput = msg;
        this.pasokh = pasokh;
        this.recyclerMsg = recyclerMsg;
        this.reload = reload;
        this.title = title;
    }
}
