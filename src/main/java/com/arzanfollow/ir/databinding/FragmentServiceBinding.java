/*
 * Looks up and holds the service-list screen's views, with a RecyclerView for the entries and back
 * and retry images. The constructor is private, so inflate and bind are the only ways to get a
 * binding. inflate builds the layout and then calls bind, which finds each view by id and casts
 * it.
 */
package com.arzanfollow.ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.arzanfollow.ir.R;

/** Binding of fragment_service. */
public final class FragmentServiceBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView back;
    public final AppCompatImageView img;
    public final ProgressBar prg;
    public final RecyclerView serviceRecycler;
    public final TextView titlePage;
    public final AppCompatImageView tryagain;

    private FragmentServiceBinding(FrameLayout rootView, AppCompatImageView back, AppCompatImageView img,
            ProgressBar prg, RecyclerView serviceRecycler, TextView titlePage, AppCompatImageView tryagain) {
        this.rootView = rootView;
        this.back = back;
        this.img = img;
        this.prg = prg;
        this.serviceRecycler = serviceRecycler;
        this.titlePage = titlePage;
        this.tryagain = tryagain;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching the view. Attaching
        // then happens only by the explicit addView, and only when asked. With attachToParent true
        // and a null parent, addView throws.
        View root = inflater.inflate(R.layout.fragment_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns null for a missing id and a null cast succeeds, so that field ends up
     * null. A view of another type throws ClassCastException, as does a root that is not a
     * FrameLayout.
     */
    public static FragmentServiceBinding bind(View rootView) {
        return new FragmentServiceBinding((FrameLayout) rootView,
                (AppCompatImageView) rootView.findViewById(R.id.back),
                (AppCompatImageView) rootView.findViewById(R.id.img),
                (ProgressBar) rootView.findViewById(R.id.prg),
                (RecyclerView) rootView.findViewById(R.id.service_recycler),
                (TextView) rootView.findViewById(R.id.title_page),
                (AppCompatImageView) rootView.findViewById(R.id.tryagain));
    }
}
