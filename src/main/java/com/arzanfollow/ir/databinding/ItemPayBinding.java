package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

/** Binding of item_pay. */
public final class ItemPayBinding {
    private final FrameLayout rootView;
    public final TextView name;
    public final FrameLayout normal;
    public final TextView price;
    public final FrameLayout selected;

    public ItemPayBinding(FrameLayout rootView, TextView name, FrameLayout normal, TextView price,
            FrameLayout selected) {
        this.rootView = rootView;
        this.name = name;
        this.normal = normal;
        this.price = price;
        this.selected = selected;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
