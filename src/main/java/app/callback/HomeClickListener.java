/*
 * Sends the user from the home screen to one of two screens when a view is tapped. The type given
 * at construction picks the screen: 0 opens the discount screen with the fragment's selected id as
 * its "id" argument, and any other value opens the ticket screen with no arguments.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import com.evtetor.followerbegirrubika.ui.home.HomeFragment;
import com.arzanfollow.ir.R;

import androidx.navigation.NavController;

import util.FailureChecks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Concrete implementation of [View.OnClickListener] for HomeFragment.
 */
public final class HomeClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Both fields are read into locals first. Each branch then runs Kotlin's null check on the
        // fragment, which throws NullPointerException when it is null.
        int type = this.type;
        HomeFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("id", fragment.selectedId);
                NavController navController = FailureChecks.findNavController(R.id.viewPagerFragment, fragment);
                // When no controller is found, the tap does nothing instead of failing.
                if (navController != null) {
                    navController.navigate(R.id.action_viewPagerFragment_to_discountFragment, bundle);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = FailureChecks.findNavController(R.id.viewPagerFragment, fragment);
                if (navController != null) {
                    navController.navigate(R.id.action_viewPagerFragment_to_ticketFragment, null);
                }
                return;
            }
        }
    }
    /**
     * Only 0 is handled on its own, so 1 and 7 both lead to the ticket screen.
     */
    public final int type;
    public final HomeFragment fragment;


    public HomeClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
