package com.bumptech.glide;

import android.content.Context;

/** Shrunk name of com.bumptech.glide.Glide; d is with(Context). */
public final class b_2 {
    private b_2() {
    }

    public static n_2 d(Context context) {
        return new n_2(Glide.with(context));
    }
}
