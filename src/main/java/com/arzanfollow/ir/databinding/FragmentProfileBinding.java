/*
 * Holds references to the profile screen's views so callers can reach them without repeated
 * lookups. The constructor only stores what it is given. It does no lookup and no check, so
 * whoever builds the binding decides which view lands in each field, and a null passed in stays
 * null. The root is a NestedScrollView. It is kept private and exposed only through getRoot, which
 * returns the view to hand to the fragment or window.
 */
package com.arzanfollow.ir.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

/** Binding of fragment_profile. */
public final class FragmentProfileBinding {
    /**
     * Every field is final, so one binding describes one inflated layout, and a fresh inflation
     * needs a fresh binding.
     */
    private final NestedScrollView rootView;
    public final CardView aboutUs;
    public final TextView addWallet;
    public final AppCompatImageView bell;
    public final TextView btmTex;
    public final TextView changePassword;
    public final CardView inviteFriend;
    public final AppCompatImageView logout;
    public final TextView number;
    public final CardView payHis;
    public final TextView price;
    public final LinearLayoutCompat rate;
    public final CardView rule;
    public final TextView showPrivacy;
    public final CardView ticket;
    public final CardView tut;
    public final LinearLayoutCompat update;
    public final LinearLayoutCompat visitWebsite;

    /**
     * Several arguments share a type (CardView, TextView, LinearLayoutCompat), so swapping two of
     * them still compiles but wires the wrong view to a field.
     */
    public FragmentProfileBinding(NestedScrollView rootView, CardView aboutUs, TextView addWallet,
            AppCompatImageView bell, TextView btmTex, TextView changePassword, CardView inviteFriend,
            AppCompatImageView logout, TextView number, CardView payHis, TextView price,
            LinearLayoutCompat rate, CardView rule, TextView showPrivacy, CardView ticket, CardView tut,
            LinearLayoutCompat update, LinearLayoutCompat visitWebsite) {
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.addWallet = addWallet;
        this.bell = bell;
        this.btmTex = btmTex;
        this.changePassword = changePassword;
        this.inviteFriend = inviteFriend;
        this.logout = logout;
        this.number = number;
        this.payHis = payHis;
        this.price = price;
        this.rate = rate;
        this.rule = rule;
        this.showPrivacy = showPrivacy;
        this.ticket = ticket;
        this.tut = tut;
        this.update = update;
        this.visitWebsite = visitWebsite;
    }

    /**
     * This is the view to return from the screen's view creation or to attach to a parent.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }
}
