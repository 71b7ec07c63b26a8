package d2;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * Shrunk name of androidx.navigation.NavController: it hands navigate, popBackStack and navigateUp,
 * and the shrunk h (navigate) and j (popBackStack), on to the fragment's real controller.
 */
public final class i_2 extends NavController {
    private final NavController controller;

    public i_2(Context context, NavController controller) {
        super(context);
        this.controller = controller;
    }

    public final void h(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    public final boolean j() {
        return controller.popBackStack();
    }

    @Override
    public void navigate(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    @Override
    public boolean popBackStack() {
        return controller.popBackStack();
    }

    @Override
    public boolean navigateUp() {
        return controller.navigateUp();
    }
}
