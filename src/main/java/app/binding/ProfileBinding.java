package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

/**
 * Binding of fragment_profile. ProfileFragment builds it as binding.FragmentProfileBinding; the
 * listeners read it under this name and under the other names below.
 */
public class ProfileBinding {
    public final NestedScrollView root;
    public final CardView aboutUs;
    public final CardView aboutButton;
    public final TextView addWallet;
    public final AppCompatImageView bell;
    public final TextView btmTex;
    public final TextView changePassword;
    public final CardView inviteFriend;
    public final AppCompatImageView logout;
    public final TextView number;
    public final TextView phoneText;
    public final CardView payHis;
    public final TextView price;
    public final TextView walletText;
    public final LinearLayoutCompat rate;
    public final LinearLayoutCompat starButton;
    public final NestedScrollView scrollView;
    public final NestedScrollView contentLayout;
    public final CardView rule;
    public final TextView showPrivacy;
    public final CardView ticket;
    public final CardView tut;
    public final LinearLayoutCompat update;
    public final LinearLayoutCompat updateButton;
    public final LinearLayoutCompat visitWebsite;

    public ProfileBinding(NestedScrollView root, CardView aboutUs, TextView addWallet, AppCompatImageView bell,
            TextView btmTex, TextView changePassword, CardView inviteFriend, AppCompatImageView logout,
            TextView number, CardView payHis, TextView price, LinearLayoutCompat rate, NestedScrollView scrollView,
            CardView rule, TextView showPrivacy, CardView ticket, CardView tut, LinearLayoutCompat update,
            LinearLayoutCompat visitWebsite) {
        this.root = root;
        this.aboutUs = aboutUs;
        this.aboutButton = aboutUs;
        this.addWallet = addWallet;
        this.bell = bell;
        this.btmTex = btmTex;
        this.changePassword = changePassword;
        this.inviteFriend = inviteFriend;
        this.logout = logout;
        this.number = number;
        this.phoneText = number;
        this.payHis = payHis;
        this.price = price;
        this.walletText = price;
        this.rate = rate;
        this.starButton = rate;
        this.scrollView = scrollView;
        this.contentLayout = scrollView;
        this.rule = rule;
        this.showPrivacy = showPrivacy;
        this.ticket = ticket;
        this.tut = tut;
        this.update = update;
        this.updateButton = update;
        this.visitWebsite = visitWebsite;
    }
}
