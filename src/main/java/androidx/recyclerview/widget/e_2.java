package androidx.recyclerview.widget;

import java.util.List;

/** Shrunk name of androidx.recyclerview.widget.AsyncListDiffer; f is its current list. */
public final class e_2<T> extends AsyncListDiffer<T> {
    public List<T> f;

    @SuppressWarnings("unchecked")
    public e_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback callback) {
        super(adapter, (DiffUtil.ItemCallback<T>) callback);
        f = getCurrentList();
        addListListener((previousList, currentList) -> f = currentList);
    }
}
