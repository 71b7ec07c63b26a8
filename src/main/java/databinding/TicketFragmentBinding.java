package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_ticket. */
public final class TicketFragmentBinding {
    public final FrameLayout root;
    public final LinearLayoutCompat addtick;
    public final AppCompatImageView back;
    public final TextView error;
    public final TextView emptyView;
    public final ProgressBar loading;
    public final ProgressBar progressBar;
    public final RecyclerView recycler;
    public final RecyclerView recyclerView;
    public final AppCompatImageView reload;

    public TicketFragmentBinding(FrameLayout root, LinearLayoutCompat addtick, AppCompatImageView back,
            TextView error, ProgressBar loading, RecyclerView recycler, AppCompatImageView reload) {
        this.root = root;
        this.addtick = addtick;
        this.back = back;
        this.error = error;
        this.emptyView = error;
        this.loading = loading;
        this.progressBar = loading;
        this.recycler = recycler;
        this.recyclerView = recycler;
        this.reload = reload;
    }
}
