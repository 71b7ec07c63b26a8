/*
 * Holds the help layout's root plus its back image, progress bar and RecyclerView, each fixed at
 * construction. getRoot hands back the root FrameLayout.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_help. */
public final class FragmentHelpBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView back;
    public final ProgressBar loading;
    /**
     * The recycler lays out no items until it has both an adapter and a layout manager.
     */
    public final RecyclerView recycler;

    public FragmentHelpBinding(FrameLayout rootView, AppCompatImageView back, ProgressBar loading,
            RecyclerView recycler) {
        this.rootView = rootView;
        this.back = back;
        this.loading = loading;
        this.recycler = recycler;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
