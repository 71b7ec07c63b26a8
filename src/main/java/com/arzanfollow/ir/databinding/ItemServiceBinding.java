/*
 * Holds a service group's title and count texts and a nested RecyclerView, recyclerInside, for the
 * group's own items. The constructor only stores the references, and getRoot returns the
 * LinearLayoutCompat root.
 */
package com.arzanfollow.ir.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of item_service. */
public final class ItemServiceBinding {
    private final LinearLayoutCompat rootView;
    public final TextView count;
    public final RecyclerView recyclerInside;
    public final TextView title;

    public ItemServiceBinding(LinearLayoutCompat rootView, TextView count, RecyclerView recyclerInside,
            TextView title) {
        this.rootView = rootView;
        this.count = count;
        this.recyclerInside = recyclerInside;
        this.title = title;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
