/*
 * Holds the ticket list screen's views: a RecyclerView, a loading bar, an error text, reload and
 * back images, and an add area. The constructor assigns each argument unchecked, and getRoot
 * returns the FrameLayout root.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_ticket. */
public final class FragmentTicketBinding {
    private final FrameLayout rootView;
    public final LinearLayoutCompat addtick;
    public final AppCompatImageView back;
    public final TextView error;
    public final ProgressBar loading;
    public final RecyclerView recycler;
    public final AppCompatImageView reload;

    public FragmentTicketBinding(FrameLayout rootView, LinearLayoutCompat addtick, AppCompatImageView back,
            TextView error, ProgressBar loading, RecyclerView recycler, AppCompatImageView reload) {
        this.rootView = rootView;
        this.addtick = addtick;
        this.back = back;
        this.error = error;
        this.loading = loading;
        this.recycler = recycler;
        this.reload = reload;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
