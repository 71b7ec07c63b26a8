package ui.pager;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Bundles the carousel, fragment and container for one page item; all three are fixed at
 * construction.
 */
public final class PagerItemHolder extends FragmentManager.FragmentLifecycleCallbacks {
    public final Carousel host;
    public final Fragment fragment;
    public final FrameLayout container;

    public PagerItemHolder(Carousel pager, Fragment fragment, FrameLayout container) {
        super();
        this.host = pager;
        this.fragment = fragment;
        this.container = container;
    }
}
