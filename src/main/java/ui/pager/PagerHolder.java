/*
 * Holds one carousel page in a FrameLayout item view and adds no state of its own.
 */
package ui.pager;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;

    public PagerHolder(FrameLayout itemView) {
        super(itemView);
    }
}
