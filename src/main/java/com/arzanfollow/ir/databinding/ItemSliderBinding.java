/*
 * Holds one slider card's image, with the CardView itself as the root returned by getRoot.
 */
package com.arzanfollow.ir.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/** Binding of item_slider. */
public final class ItemSliderBinding {
    private final CardView rootView;
    public final AppCompatImageView img;

    public ItemSliderBinding(CardView rootView, AppCompatImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    public CardView getRoot() {
        return rootView;
    }
}
