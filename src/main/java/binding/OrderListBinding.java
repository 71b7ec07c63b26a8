package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.arzanfollow.ir.R;

/** Binding of fragment_order_list. */
public final class OrderListBinding {
    public final FrameLayout root;
    public final TextView countDone;
    public final TextView finishedCountText;
    public final TextView totalCountText;
    public final TextView activeCountText;
    public final TextView error;
    public final TextView emptyView;
    public final ProgressBar loading;
    public final ProgressBar progressBar;
    public final AppCompatImageView notif;
    public final AppCompatImageView notifOrange;
    public final AppCompatImageView ticket;
    public final RecyclerView recycler;
    public final RecyclerView recyclerView;
    public final AppCompatSpinner spinner2;

    private OrderListBinding(FrameLayout root, TextView countActive, TextView countAll, TextView countDone,
            TextView error, ProgressBar loading, AppCompatImageView notif, AppCompatImageView notifOrange,
            RecyclerView recycler, AppCompatSpinner spinner2, AppCompatImageView ticket) {
        this.root = root;
        this.activeCountText = countActive;
        this.totalCountText = countAll;
        this.countDone = countDone;
        this.finishedCountText = countDone;
        this.error = error;
        this.emptyView = error;
        this.loading = loading;
        this.progressBar = loading;
        this.notif = notif;
        this.notifOrange = notifOrange;
        this.recycler = recycler;
        this.recyclerView = recycler;
        this.spinner2 = spinner2;
        this.ticket = ticket;
    }

    public static OrderListBinding bind(View rootView) {
        return new OrderListBinding((FrameLayout) rootView,
                (TextView) rootView.findViewById(R.id.count_active),
                (TextView) rootView.findViewById(R.id.count_all),
                (TextView) rootView.findViewById(R.id.count_done),
                (TextView) rootView.findViewById(R.id.error),
                (ProgressBar) rootView.findViewById(R.id.loading),
                (AppCompatImageView) rootView.findViewById(R.id.notif),
                (AppCompatImageView) rootView.findViewById(R.id.notif_orange),
                (RecyclerView) rootView.findViewById(R.id.recycler),
                (AppCompatSpinner) rootView.findViewById(R.id.spinner2),
                (AppCompatImageView) rootView.findViewById(R.id.ticket));
    }
}
