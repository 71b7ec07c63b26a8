/*
 * Holds a payment row's name and price texts under the FrameLayout root that getRoot returns.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

/** Binding of item_pay. */
public final class ItemPayBinding {
    private final FrameLayout rootView;
    public final TextView name;
    public final TextView price;

    public ItemPayBinding(FrameLayout rootView, TextView name, TextView price) {
        this.rootView = rootView;
        this.name = name;
        this.price = price;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
