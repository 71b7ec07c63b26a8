package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

/** Binding of fragment_splash. */
public final class FragmentSplashBinding {
    private final FrameLayout rootView;
    public final FrameLayout error;
    public final CardView rootview;
    public final AppCompatButton tryagain;

    public FragmentSplashBinding(FrameLayout rootView, FrameLayout error, CardView rootview,
            AppCompatButton tryagain) {
        this.rootView = rootView;
        this.error = error;
        this.rootview = rootview;
        this.tryagain = tryagain;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
