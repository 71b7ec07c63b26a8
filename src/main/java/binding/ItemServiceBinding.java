package binding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of item_service. */
public final class ItemServiceBinding {
    public final LinearLayoutCompat root;
    public final TextView count;
    public final RecyclerView recyclerInside;
    public final TextView title;

    public ItemServiceBinding(LinearLayoutCompat root, TextView count, RecyclerView recyclerInside, TextView title) {
        this.root = root;
        this.count = count;
        this.recyclerInside = recyclerInside;
        this.title = title;
    }
}
