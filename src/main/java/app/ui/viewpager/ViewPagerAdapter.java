/*
 * Pager adapter whose page count is the size of the replaceable items list. That list starts
 * empty, so the pager shows no pages until items is assigned.
 */
package app.ui.viewpager;

import androidx.fragment.app.Fragment;

import java.util.List;

import base.BaseActivity;

import kotlin.collections.CollectionsKt;

import ui.pager.Carousel;

public final class ViewPagerAdapter extends Carousel {
    public List<? extends Fragment> items = CollectionsKt.emptyList();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public ViewPagerAdapter(
            BaseActivity activity
    ) {
        super(activity);
    }
}
