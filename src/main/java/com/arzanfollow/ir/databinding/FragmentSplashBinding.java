/*
 * Holds the splash layout's error container and retry button under the FrameLayout root that
 * getRoot returns.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

/** Binding of fragment_splash. */
public final class FragmentSplashBinding {
    private final FrameLayout rootView;
    public final FrameLayout error;
    public final AppCompatButton tryagain;

    public FragmentSplashBinding(FrameLayout rootView, FrameLayout error, AppCompatButton tryagain) {
        this.rootView = rootView;
        this.error = error;
        this.tryagain = tryagain;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
