package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.arzanfollow.ir.R;

/** Binding of fragment_payment_history. */
public final class FragmentPaymentHistoryBinding {
    public final FrameLayout root;
    public final AppCompatImageView back;
    public final RecyclerView recycler;
    public final RecyclerView listView;
    public final ProgressBar progressView;
    public final LinearLayout contentView;
    public final TextView placeholderView;
    public final TextView errorView;

    private FragmentPaymentHistoryBinding(FrameLayout root, AppCompatImageView back, LinearLayout content,
            TextView error, ProgressBar loading, TextView placeholder, RecyclerView recycler) {
        this.root = root;
        this.back = back;
        this.contentView = content;
        this.errorView = error;
        this.progressView = loading;
        this.placeholderView = placeholder;
        this.recycler = recycler;
        this.listView = recycler;
    }

    public static FragmentPaymentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaymentHistoryBinding bind(View rootView) {
        return new FragmentPaymentHistoryBinding((FrameLayout) rootView,
                (AppCompatImageView) rootView.findViewById(R.id.back),
                (LinearLayout) rootView.findViewById(R.id.content),
                (TextView) rootView.findViewById(R.id.error),
                (ProgressBar) rootView.findViewById(R.id.loading),
                (TextView) rootView.findViewById(R.id.placeholder),
                (RecyclerView) rootView.findViewById(R.id.recycler));
    }
}
