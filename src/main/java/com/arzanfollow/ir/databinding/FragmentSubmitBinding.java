package com.arzanfollow.ir.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.arzanfollow.ir.R;

/** Binding of fragment_submit. */
public final class FragmentSubmitBinding {
    public final FrameLayout root;
    public final AppCompatImageView back;
    public final AppCompatButton buy;
    public final AppCompatButton submitButton;
    public final EditText count;
    public final TextView dec;
    public final AppCompatImageView img;
    public final ProgressBar loading;
    public final ProgressBar progress;
    public final TextView one;
    public final TextView price;
    public final RecyclerView recycler;
    public final EditText target;
    public final TextView three;
    public final TextView title;
    public final TextView tut;
    public final TextView two;

    private FragmentSubmitBinding(FrameLayout root, AppCompatImageView back, AppCompatButton buy, EditText count,
            TextView dec, AppCompatImageView img, ProgressBar loading, TextView one, TextView price,
            RecyclerView recycler, EditText target, TextView three, TextView title, TextView tut, TextView two) {
        this.root = root;
        this.back = back;
        this.buy = buy;
        this.submitButton = buy;
        this.count = count;
        this.dec = dec;
        this.img = img;
        this.loading = loading;
        this.progress = loading;
        this.one = one;
        this.price = price;
        this.recycler = recycler;
        this.target = target;
        this.three = three;
        this.title = title;
        this.tut = tut;
        this.two = two;
    }

    public static FragmentSubmitBinding bind(View rootView) {
        return new FragmentSubmitBinding((FrameLayout) rootView,
                (AppCompatImageView) rootView.findViewById(R.id.back),
                (AppCompatButton) rootView.findViewById(R.id.buy),
                (EditText) rootView.findViewById(R.id.count),
                (TextView) rootView.findViewById(R.id.dec),
                (AppCompatImageView) rootView.findViewById(R.id.img),
                (ProgressBar) rootView.findViewById(R.id.loading),
                (TextView) rootView.findViewById(R.id.one),
                (TextView) rootView.findViewById(R.id.price),
                (RecyclerView) rootView.findViewById(R.id.recycler),
                (EditText) rootView.findViewById(R.id.target),
                (TextView) rootView.findViewById(R.id.three),
                (TextView) rootView.findViewById(R.id.title),
                (TextView) rootView.findViewById(R.id.tut),
                (TextView) rootView.findViewById(R.id.two));
    }
}
