package ui.pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Both callbacks forward update(false); the state and position values are not used.
 */
public final class PageChangeListener extends ViewPager2.e_2 {
    public final Carousel.LockCallbacks owner;

    public PageChangeListener(Carousel.LockCallbacks callbacks) {
        super();
        this.owner = callbacks;
    }

    @Override
    public final void a(int state) {
        this.owner.update(false);
    }

    @Override
    public final void c(int position) {
        this.owner.update(false);
    }
}
