package androidx.recyclerview.widget;

/** Shrunk name of androidx.recyclerview.widget.DiffUtil. */
public final class q_2 {
    private q_2() {
    }

    /** DiffUtil.ItemCallback: a is areContentsTheSame, b is areItemsTheSame. */
    public abstract static class d_2 extends DiffUtil.ItemCallback<Object> {
        public abstract boolean a(Object oldItem, Object newItem);

        public abstract boolean b(Object oldItem, Object newItem);

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return b(oldItem, newItem);
        }
    }
}
