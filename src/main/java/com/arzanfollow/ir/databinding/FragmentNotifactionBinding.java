/*
 * Holds the notifaction layout's root and its back image, progress bar and RecyclerView. The
 * constructor is private, so bind is the only way to build one: it looks up each child by id under
 * the given root view.
 */
package com.arzanfollow.ir.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.arzanfollow.ir.R;

/** Binding of fragment_notifaction. */
public final class FragmentNotifactionBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView back;
    public final ProgressBar loading;
    public final RecyclerView recycler;

    private FragmentNotifactionBinding(FrameLayout rootView, AppCompatImageView back, ProgressBar loading,
            RecyclerView recycler) {
        this.rootView = rootView;
        this.back = back;
        this.loading = loading;
        this.recycler = recycler;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentNotifactionBinding bind(View rootView) {
        // The root must be a FrameLayout or the cast throws ClassCastException. An id missing from
        // the layout leaves its field null.
        return new FragmentNotifactionBinding((FrameLayout) rootView,
                (AppCompatImageView) rootView.findViewById(R.id.back),
                (ProgressBar) rootView.findViewById(R.id.loading),
                (RecyclerView) rootView.findViewById(R.id.recycler));
    }
}
