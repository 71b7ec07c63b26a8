/*
 * Holds a row's title, image and submit button under a LinearLayoutCompat root. The constructor
 * stores each reference as given, with no lookups.
 */
package com.arzanfollow.ir.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/** Binding of item_inside_new. */
public final class ItemInsideNewBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatButton btnSubmit;
    public final AppCompatImageView img;
    public final TextView title;

    public ItemInsideNewBinding(LinearLayoutCompat rootView, AppCompatButton btnSubmit,
            AppCompatImageView img, TextView title) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.img = img;
        this.title = title;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
