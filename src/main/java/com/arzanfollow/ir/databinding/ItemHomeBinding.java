/*
 * Holds a home entry's title, description text and image under a LinearLayoutCompat root. The
 * constructor stores them without checks.
 */
package com.arzanfollow.ir.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/** Binding of item_home. */
public final class ItemHomeBinding {
    private final LinearLayoutCompat rootView;
    public final TextView dec;
    public final AppCompatImageView img;
    public final TextView title;

    public ItemHomeBinding(LinearLayoutCompat rootView, TextView dec, AppCompatImageView img,
            TextView title) {
        this.rootView = rootView;
        this.dec = dec;
        this.img = img;
        this.title = title;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
