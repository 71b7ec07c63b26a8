/*
 * Forwards both a change of scroll state and the selection of a page to update(false) on the
 * carousel's lock callbacks. The state and position values are not used.
 */
package ui.pager;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final Carousel.LockCallbacks owner;

    public PageChangeListener(Carousel.LockCallbacks callbacks) {
        super();
        this.owner = callbacks;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.owner.update(false);
    }

    @Override
    public final void onPageSelected(int position) {
        this.owner.update(false);
    }
}
