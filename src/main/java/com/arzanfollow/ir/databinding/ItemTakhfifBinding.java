/*
 * Holds a discounted offer row's views: title, description, price and discount texts, an image and
 * a pay button. The constructor stores each as given. dec, discount, price and title are all
 * TextViews, so their argument order must match.
 */
package com.arzanfollow.ir.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/** Binding of item_takhfif. */
public final class ItemTakhfifBinding {
    private final LinearLayoutCompat rootView;
    public final TextView dec;
    public final TextView discount;
    public final AppCompatImageView img;
    public final AppCompatButton pay;
    public final TextView price;
    public final TextView title;

    public ItemTakhfifBinding(LinearLayoutCompat rootView, TextView dec, TextView discount,
            AppCompatImageView img, AppCompatButton pay, TextView price, TextView title) {
        this.rootView = rootView;
        this.dec = dec;
        this.discount = discount;
        this.img = img;
        this.pay = pay;
        this.price = price;
        this.title = title;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
