package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.arzanfollow.ir.R;

/** Binding of fragment_notifaction. */
public final class NotifactionBinding {
    public final FrameLayout root;
    public final AppCompatImageView back;
    public final ProgressBar loading;
    public final ProgressBar progressBar;
    public final RecyclerView recycler;

    private NotifactionBinding(FrameLayout root, AppCompatImageView back, ProgressBar loading, RecyclerView recycler) {
        this.root = root;
        this.back = back;
        this.loading = loading;
        this.progressBar = loading;
        this.recycler = recycler;
    }

    public static NotifactionBinding bind(View rootView) {
        return new NotifactionBinding((FrameLayout) rootView,
                (AppCompatImageView) rootView.findViewById(R.id.back),
                (ProgressBar) rootView.findViewById(R.id.loading),
                (RecyclerView) rootView.findViewById(R.id.recycler));
    }
}
