package util;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.util.Preconditions;

import java.util.Locale;

import d2.i_2;
import kotlin.ResultKt;

/** The app's small checks: navigation from the current screen, toasts, prices, and two library checks. */
public final class FailureChecks {
    private FailureChecks() {
    }

    /**
     * The fragment's nav controller, but only while its current destination is currentDestId;
     * otherwise null, so a second tap during a transition does nothing.
     */
    public static i_2 findNavController(int currentDestId, Fragment fragment) {
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination current = controller.getCurrentDestination();
        if (current == null || current.getId() != currentDestId) {
            return null;
        }
        return new i_2(fragment.requireContext(), controller);
    }

    public static NavController navController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        toast(context, message);
    }

    public static void showToast(Context context, String message) {
        toast(context, message);
    }

    /** 1250000 becomes "1,250,000". */
    public static String formatPrice(int price) {
        return String.format(Locale.ENGLISH, "%,d", price);
    }

    public static String formatWallet(int wallet) {
        return formatPrice(wallet);
    }

    /** Glide's Preconditions.checkNotNull. */
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    /** Kotlin's Result.throwOnFailure, for a coroutine's resumed result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
