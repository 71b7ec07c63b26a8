/*
 * Holds one help row's views: a title, a body text, a content container, and close and placeholder
 * images. The constructor is private, so rows come only from inflate or bind. inflate builds
 * R.layout.item_help unattached and passes it to bind, which finds the five children by id under a
 * LinearLayoutCompat root.
 */
package com.arzanfollow.ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.arzanfollow.ir.R;

/**
 * Binding of item_help, the expandable help row. The same object goes to ClickDispatcher(1),
 * which opens the row, and ActionClickListener(1), which folds it.
 */
public final class ItemHelpBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatImageView close;
    /**
     * content is a separate container inside the root, so it can be shown or hidden on its own
     * while title stays visible.
     */
    public final LinearLayoutCompat content;
    public final AppCompatImageView placeholder;
    public final TextView text;
    public final TextView title;

    private ItemHelpBinding(LinearLayoutCompat rootView, AppCompatImageView close, LinearLayoutCompat content,
            AppCompatImageView placeholder, TextView text, TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.placeholder = placeholder;
        this.text = text;
        this.title = title;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passing false leaves attaching to a container that adds children itself, such as a
     * RecyclerView. Passing true adds the row at once.
     */
    public static ItemHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each call creates a new binding for the given view. Two bindings over one row would point at
     * the same views.
     */
    public static ItemHelpBinding bind(View rootView) {
        return new ItemHelpBinding((LinearLayoutCompat) rootView,
                (AppCompatImageView) rootView.findViewById(R.id.close),
                (LinearLayoutCompat) rootView.findViewById(R.id.content),
                (AppCompatImageView) rootView.findViewById(R.id.placeholder),
                (TextView) rootView.findViewById(R.id.text),
                (TextView) rootView.findViewById(R.id.title));
    }
}
