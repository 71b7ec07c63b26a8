/*
 * Holds the views of the order form: two inputs, a buy button, a loading bar, a RecyclerView and
 * several labels. The constructor is private, so bind is the only way in, and it takes an already
 * inflated view. bind finds each view by id, casts it and passes all fifteen views to the
 * constructor in one fixed order. getRoot returns the FrameLayout that was passed in.
 */
package com.arzanfollow.ir.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.arzanfollow.ir.R;

/** Binding of fragment_submit. */
public final class FragmentSubmitBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView back;
    public final AppCompatButton buy;
    public final AppCompatEditText count;
    public final TextView dec;
    public final AppCompatImageView img;
    public final ProgressBar loading;
    public final TextView one;
    public final TextView price;
    public final RecyclerView recycler;
    public final AppCompatEditText target;
    public final TextView three;
    public final TextView title;
    public final TextView tut;
    public final TextView two;

    /**
     * Eight of these parameters are TextViews and two are AppCompatEditTexts, so the argument
     * order in bind must match this list exactly. A swap compiles but shows text in the wrong
     * place.
     */
    private FragmentSubmitBinding(FrameLayout rootView, AppCompatImageView back, AppCompatButton buy,
            AppCompatEditText count, TextView dec, AppCompatImageView img, ProgressBar loading, TextView one,
            TextView price, RecyclerView recycler, AppCompatEditText target, TextView three, TextView title,
            TextView tut, TextView two) {
        this.rootView = rootView;
        this.back = back;
        this.buy = buy;
        this.count = count;
        this.dec = dec;
        this.img = img;
        this.loading = loading;
        this.one = one;
        this.price = price;
        this.recycler = recycler;
        this.target = target;
        this.three = three;
        this.title = title;
        this.tut = tut;
        this.two = two;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a FrameLayout or the cast throws. An id that is absent from the layout
     * leaves its field null instead of failing here. When adding a view, update the field, this
     * parameter list and this call together.
     */
    public static FragmentSubmitBinding bind(View rootView) {
        return new FragmentSubmitBinding((FrameLayout) rootView,
                (AppCompatImageView) rootView.findViewById(R.id.back),
                (AppCompatButton) rootView.findViewById(R.id.buy),
                (AppCompatEditText) rootView.findViewById(R.id.count),
                (TextView) rootView.findViewById(R.id.dec),
                (AppCompatImageView) rootView.findViewById(R.id.img),
                (ProgressBar) rootView.findViewById(R.id.loading),
                (TextView) rootView.findViewById(R.id.one),
                (TextView) rootView.findViewById(R.id.price),
                (RecyclerView) rootView.findViewById(R.id.recycler),
                (AppCompatEditText) rootView.findViewById(R.id.target),
                (TextView) rootView.findViewById(R.id.three),
                (TextView) rootView.findViewById(R.id.title),
                (TextView) rootView.findViewById(R.id.tut),
                (TextView) rootView.findViewById(R.id.two));
    }
}
