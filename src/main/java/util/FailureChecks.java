package util;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Locale;

/** The app's small checks and helpers: navigation from the current screen, toasts and prices. */
public final class FailureChecks {
    private FailureChecks() {
    }

    /**
     * The fragment's nav controller, but only while its current destination is currentDestId;
     * otherwise null, so a second tap during a transition does nothing.
     */
    public static NavController findNavController(int currentDestId, Fragment fragment) {
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination current = controller.getCurrentDestination();
        if (current == null || current.getId() != currentDestId) {
            return null;
        }
        return controller;
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        toast(context, message);
    }

    /** 1250000 becomes "1,250,000". */
    public static String formatPrice(int price) {
        return String.format(Locale.ENGLISH, "%,d", price);
    }
}
