package binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_discount. The trailing int is the layout tag the caller passes (0). */
public final class DiscountBinding {
    public final FrameLayout root;
    public final AppCompatImageView back;
    public final ProgressBar loading;
    public final ProgressBar progressBar;
    public final RecyclerView recycler;

    public DiscountBinding(FrameLayout root, AppCompatImageView back, ProgressBar loading, RecyclerView recycler, int type) {
        this.root = root;
        this.back = back;
        this.loading = loading;
        this.progressBar = loading;
        this.recycler = recycler;
    }
}
