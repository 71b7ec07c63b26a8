/*
 * Holds the views of the add-ticket layout so a screen can reach them without repeated lookups.
 * The constructor takes the root and five child views, and getRoot returns the root FrameLayout.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/** Binding of fragment_add_ticket. */
public final class FragmentAddTicketBinding {
    private final FrameLayout rootView;
    public final LinearLayoutCompat addTicket;
    public final AppCompatImageView back;
    /**
     * AppCompatEditText declares getText() nullable, so reading subject or body may give null as
     * well as empty text.
     */
    public final AppCompatEditText body;
    public final ProgressBar loading;
    public final AppCompatEditText subject;

    public FragmentAddTicketBinding(FrameLayout rootView, LinearLayoutCompat addTicket,
            AppCompatImageView back, AppCompatEditText body, ProgressBar loading, AppCompatEditText subject) {
        this.rootView = rootView;
        this.addTicket = addTicket;
        this.back = back;
        this.body = body;
        this.loading = loading;
        this.subject = subject;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
