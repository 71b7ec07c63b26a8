/*
 * Holds the order list layout's root and ten child views, among them three count texts, a spinner
 * and a RecyclerView. The constructor is private, so bind, which looks each child up by id under a
 * root view, is the only way to build one. getRoot hands back that root.
 */
package com.arzanfollow.ir.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.arzanfollow.ir.R;

/** Binding of fragment_order_list. */
public final class FragmentOrderListBinding {
    private final FrameLayout rootView;
    public final TextView countActive;
    public final TextView countAll;
    public final TextView countDone;
    public final TextView error;
    public final ProgressBar loading;
    public final AppCompatImageView notif;
    public final AppCompatImageView notifOrange;
    public final RecyclerView recycler;
    /**
     * An AppCompatSpinner lists nothing until an adapter is set on it.
     */
    public final AppCompatSpinner spinner2;
    public final AppCompatImageView ticket;

    private FragmentOrderListBinding(FrameLayout rootView, TextView countActive, TextView countAll,
            TextView countDone, TextView error, ProgressBar loading, AppCompatImageView notif,
            AppCompatImageView notifOrange, RecyclerView recycler, AppCompatSpinner spinner2,
            AppCompatImageView ticket) {
        this.rootView = rootView;
        this.countActive = countActive;
        this.countAll = countAll;
        this.countDone = countDone;
        this.error = error;
        this.loading = loading;
        this.notif = notif;
        this.notifOrange = notifOrange;
        this.recycler = recycler;
        this.spinner2 = spinner2;
        this.ticket = ticket;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderListBinding bind(View rootView) {
        // Lookups use the layout's snake_case ids, such as count_active for countActive. A failed
        // lookup stores null, while a root that isn't a FrameLayout, or a view of another type
        // under an id, throws ClassCastException.
        return new FragmentOrderListBinding((FrameLayout) rootView,
                (TextView) rootView.findViewById(R.id.count_active),
                (TextView) rootView.findViewById(R.id.count_all),
                (TextView) rootView.findViewById(R.id.count_done),
                (TextView) rootView.findViewById(R.id.error),
                (ProgressBar) rootView.findViewById(R.id.loading),
                (AppCompatImageView) rootView.findViewById(R.id.notif),
                (AppCompatImageView) rootView.findViewById(R.id.notif_orange),
                (RecyclerView) rootView.findViewById(R.id.recycler),
                (AppCompatSpinner) rootView.findViewById(R.id.spinner2),
                (AppCompatImageView) rootView.findViewById(R.id.ticket));
    }
}
