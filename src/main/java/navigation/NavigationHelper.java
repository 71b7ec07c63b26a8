package navigation;

import androidx.fragment.app.Fragment;

import d2.i_2;
import util.FailureChecks;

/** findNavControllerSafely is FailureChecks.findNavController: the controller only on that destination. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static i_2 findNavControllerSafely(int currentDestId, Fragment fragment) {
        return FailureChecks.findNavController(currentDestId, fragment);
    }
}
