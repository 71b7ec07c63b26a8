/*
 * Handles a tap on an item in the home screen's top list. It stores the item's id under "lasthome"
 * and its list position under "Pos" in the fragment's user-token preferences, then asks the
 * fragment to load the home body for that id. Every step reads the fragment's userToken again, so
 * an unset token stops the handler with Kotlin's uninitialized-property exception before any later
 * write.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.evtetor.followerbegirrubika.models.home.Data;
import com.evtetor.followerbegirrubika.ui.home.HomeFragment;

import app.click.HomeUpAdapter;
import app.token.UserToken;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItemClickListener implements HomeUpAdapter.HomeUpItemClickListener {

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(final Data item, ViewGroup parent, final int position) {

        Intrinsics.checkNotNullParameter(item, "item");

        UserToken userToken = this.fragment.userToken;
        if (userToken == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userToken");
            throw null;
        }
        SharedPreferences prefs = userToken.prefs;
        // Each key is first blanked and then given its new value. Both edits are applied in order,
        // so the key ends up holding the new value.
        prefs.edit().putString("lasthome", "").apply();


        userToken = this.fragment.userToken;
        if (userToken == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userToken");
            throw null;
        }

        final String id = item.getId();
        Intrinsics.checkNotNullParameter(id, "active");
        prefs = userToken.prefs;
        prefs.edit().putString("lasthome", id).apply();


        userToken = this.fragment.userToken;
        if (userToken == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userToken");
            throw null;
        }

        prefs = userToken.prefs;
        prefs.edit().putString("Pos", "").apply();

        userToken = this.fragment.userToken;
        if (userToken == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userToken");
            throw null;
        }
        // The position is stored as text, so position 3 is written as "3".
        final String pos = String.valueOf(position);
        Intrinsics.checkNotNullParameter(pos, "active");
        userToken.prefs.edit().putString("Pos", pos).apply();

        // Loading runs last. By then both keys already hold this item's values in memory, because
        // apply updates the in-memory map at once and writes to disk later.
        this.fragment.loadHomeBody(item.getId());
    }

    private final HomeFragment fragment;

    //Concrete implementation of [HomeUpItemClickListener] for HomeFragment.
    public HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
