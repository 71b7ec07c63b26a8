/*
 * Holds the home layout's root and seven child views as passed to the constructor: three image
 * views, a progress bar and three RecyclerViews. getRoot returns the root FrameLayout.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_home. */
public final class FragmentHomeBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView banner;
    public final ProgressBar loading;
    public final AppCompatImageView notif;
    /**
     * Each of the three RecyclerViews needs its own adapter and layout manager; one without a
     * layout manager lays out no items.
     */
    public final RecyclerView recyclerHome;
    public final RecyclerView recyclerHomeUp;
    public final RecyclerView slider;
    public final AppCompatImageView ticket;

    public FragmentHomeBinding(FrameLayout rootView, AppCompatImageView banner, ProgressBar loading,
            AppCompatImageView notif, RecyclerView recyclerHome, RecyclerView recyclerHomeUp,
            RecyclerView slider, AppCompatImageView ticket) {
        this.rootView = rootView;
        this.banner = banner;
        this.loading = loading;
        this.notif = notif;
        this.recyclerHome = recyclerHome;
        this.recyclerHomeUp = recyclerHomeUp;
        this.slider = slider;
        this.ticket = ticket;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
