/*
 * Holds the ticket message layout's root and eight child views, among them two LinearLayoutCompat
 * containers, a message edit text and a RecyclerView, each stored once by the constructor. getRoot
 * returns the root FrameLayout.
 */
package com.arzanfollow.ir.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_message_ticket. */
public final class FragmentMessageTicketBinding {
    private final FrameLayout rootView;
    public final LinearLayoutCompat addTicket;
    public final AppCompatImageView back;
    public final ProgressBar loading;
    /**
     * msg.getText() is declared nullable on AppCompatEditText, so a read may give null as well as
     * empty text.
     */
    public final AppCompatEditText msg;
    public final LinearLayoutCompat pasokh;
    /**
     * recyclerMsg shows nothing until it has both an adapter and a layout manager.
     */
    public final RecyclerView recyclerMsg;
    public final AppCompatImageView reload;
    public final TextView title;

    public FragmentMessageTicketBinding(FrameLayout rootView, LinearLayoutCompat addTicket,
            AppCompatImageView back, ProgressBar loading, AppCompatEditText msg, LinearLayoutCompat pasokh,
            RecyclerView recyclerMsg, AppCompatImageView reload, TextView title) {
        this.rootView = rootView;
        this.addTicket = addTicket;
        this.back = back;
        this.loading = loading;
        this.msg = msg;
        this.pasokh = pasokh;
        this.recyclerMsg = recyclerMsg;
        this.reload = reload;
        this.title = title;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
