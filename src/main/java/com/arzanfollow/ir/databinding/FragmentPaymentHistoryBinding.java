/*
 * Holds the payment history layout's root and six child views. inflate creates the layout and
 * passes it to bind, which looks each child up by id. The private constructor leaves bind as the
 * only way to build an instance.
 */
package com.arzanfollow.ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.arzanfollow.ir.R;

/** Binding of fragment_payment_history. */
public final class FragmentPaymentHistoryBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView back;
    public final LinearLayout content;
    public final TextView error;
    public final ProgressBar loading;
    public final TextView placeholder;
    public final RecyclerView recycler;

    private FragmentPaymentHistoryBinding(FrameLayout rootView, AppCompatImageView back, LinearLayout content,
            TextView error, ProgressBar loading, TextView placeholder, RecyclerView recycler) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.error = error;
        this.loading = loading;
        this.placeholder = placeholder;
        this.recycler = recycler;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPaymentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout params. The root joins the
        // parent afterwards only when attachToParent is true, which then needs a non-null parent,
        // because the call on a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaymentHistoryBinding bind(View rootView) {
        // Each cast must match the view found under its id, content being a LinearLayout. A
        // mismatch throws ClassCastException, and a missing id gives a null field.
        return new FragmentPaymentHistoryBinding((FrameLayout) rootView,
                (AppCompatImageView) rootView.findViewById(R.id.back),
                (LinearLayout) rootView.findViewById(R.id.content),
                (TextView) rootView.findViewById(R.id.error),
                (ProgressBar) rootView.findViewById(R.id.loading),
                (TextView) rootView.findViewById(R.id.placeholder),
                (RecyclerView) rootView.findViewById(R.id.recycler));
    }
}
