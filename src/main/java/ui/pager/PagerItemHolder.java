package ui.pager;

import android.widget.FrameLayout;

import y1.l_2;
import y1.z_2;

/**
 * Bundles the carousel, helper and container for one page item; all three are fixed at
 * construction.
 */
public final class PagerItemHolder extends z_2.k_2 {
    public final Carousel host;
    public final l_2 helper;
    public final FrameLayout container;

    public PagerItemHolder(Carousel pager, l_2 helper, FrameLayout container) {
        super();
        this.host = pager;
        this.helper = helper;
        this.container = container;
    }
}
