package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

/** Shrunk name of com.bumptech.glide.RequestBuilder; z is into(ImageView). */
public final class m_2 extends c5.a_2 {
    m_2(RequestBuilder<Drawable> builder) {
        super(builder);
    }

    public ViewTarget<ImageView, Drawable> z(ImageView view) {
        return builder.into(view);
    }
}
