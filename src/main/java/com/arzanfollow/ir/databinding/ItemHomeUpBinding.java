/*
 * Holds an image, a name and two inner LinearLayoutCompat containers, rootviewv1 and rootviewv2.
 * These two are children, distinct from the private FrameLayout rootView that getRoot returns. The
 * constructor assigns each argument unchecked.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/** Binding of item_home_up. */
public final class ItemHomeUpBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView image;
    public final TextView name;
    public final LinearLayoutCompat rootviewv1;
    public final LinearLayoutCompat rootviewv2;

    public ItemHomeUpBinding(FrameLayout rootView, AppCompatImageView image, TextView name,
            LinearLayoutCompat rootviewv1, LinearLayoutCompat rootviewv2) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.rootviewv1 = rootviewv1;
        this.rootviewv2 = rootviewv2;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
