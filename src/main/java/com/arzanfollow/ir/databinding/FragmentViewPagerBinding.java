/*
 * Pairs a BottomNavigationView with a ViewPager2 under a LinearLayout root. The constructor is
 * private. inflate creates the layout from R.layout.fragment_view_pager and passes it to bind,
 * which looks up both views by id.
 */
package com.arzanfollow.ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.arzanfollow.ir.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binding of fragment_view_pager. */
public final class FragmentViewPagerBinding {
    private final LinearLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;

    private FragmentViewPagerBinding(LinearLayout rootView, BottomNavigationView bottomNavigation,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated unattached. It is added to the parent only when attachToParent
     * is true, and a null parent then throws.
     */
    public static FragmentViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both lookups can yield null if the ids are missing, and a root that is not a LinearLayout
     * throws ClassCastException.
     */
    public static FragmentViewPagerBinding bind(View rootView) {
        return new FragmentViewPagerBinding((LinearLayout) rootView,
                (BottomNavigationView) rootView.findViewById(R.id.bottom_navigation),
                (ViewPager2) rootView.findViewById(R.id.view_pager));
    }
}
