/*
 * Holds one ticket message row: its text, its date and the personNormal container, under a
 * FrameLayout root. The constructor is private. inflate builds R.layout.item_msg_ticket unattached
 * and calls bind, which finds the three views by id.
 */
package com.arzanfollow.ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.arzanfollow.ir.R;

/** Binding of item_msg_ticket. */
public final class ItemMsgTicketBinding {
    private final FrameLayout rootView;
    public final TextView date;
    public final LinearLayoutCompat personNormal;
    public final TextView text;

    private ItemMsgTicketBinding(FrameLayout rootView, TextView date, LinearLayoutCompat personNormal,
            TextView text) {
        this.rootView = rootView;
        this.date = date;
        this.personNormal = personNormal;
        this.text = text;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent false the caller or a container attaches the row later. With true, the
     * row goes into parent immediately.
     */
    public static ItemMsgTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_msg_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing id leaves that field null, and a root that is not a FrameLayout throws
     * ClassCastException.
     */
    public static ItemMsgTicketBinding bind(View rootView) {
        return new ItemMsgTicketBinding((FrameLayout) rootView,
                (TextView) rootView.findViewById(R.id.date),
                (LinearLayoutCompat) rootView.findViewById(R.id.person_normal),
                (TextView) rootView.findViewById(R.id.text));
    }
}
