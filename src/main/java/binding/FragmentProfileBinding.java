package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import app.binding.ProfileBinding;

/** Binding of fragment_profile under the name ProfileFragment builds; the fields are ProfileBinding's. */
public final class FragmentProfileBinding extends ProfileBinding {
    public FragmentProfileBinding(NestedScrollView root, CardView aboutUs, TextView addWallet, AppCompatImageView bell,
            TextView btmTex, TextView changePassword, CardView inviteFriend, AppCompatImageView logout,
            TextView number, CardView payHis, TextView price, LinearLayoutCompat rate, NestedScrollView scrollView,
            CardView rule, TextView showPrivacy, CardView ticket, CardView tut, LinearLayoutCompat update,
            LinearLayoutCompat visitWebsite) {
        super(root, aboutUs, addWallet, bell, btmTex, changePassword, inviteFriend, logout, number, payHis, price,
                rate, scrollView, rule, showPrivacy, ticket, tut, update, visitWebsite);
    }
}
