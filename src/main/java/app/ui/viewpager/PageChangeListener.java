/*
 * Mirrors ViewPager2 page changes onto the fragment's bottom navigation: the selected position
 * indexes menuItemIds, and that id becomes the selected menu item.
 */
package app.ui.viewpager;

import androidx.viewpager2.widget.ViewPager2;

import com.evtetor.followerbegirrubika.ui.viewpager.ViewPagerFragment;

import java.util.List;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ViewPagerFragment fragment;
    public final List<Integer> menuItemIds;

    // Keeps the bottom navigation in step with the page that is shown.
    @Override
    public final void onPageSelected(int position) {
        // menuItemIds must hold one id per page, in page order. Position 2 selects
        // menuItemIds.get(2), and a list shorter than the page count throws
        // IndexOutOfBoundsException.
        fragment.getBinding().bottomNavigation.setSelectedItemId(menuItemIds.get(position).intValue());
    }

    public PageChangeListener(
            ViewPagerFragment fragment,
            List<Integer> menuItemIds
    ) {
        this.fragment = fragment;
        this.menuItemIds = menuItemIds;
    }
}
