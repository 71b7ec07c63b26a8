package y1;

import androidx.fragment.app.FragmentManager;

/** Shrunk name of androidx.fragment.app.FragmentManager; k_2 is its FragmentLifecycleCallbacks. */
public final class z_2 {
    private z_2() {
    }

    /** FragmentManager.FragmentLifecycleCallbacks, every callback a no-op until overridden. */
    public static class k_2 extends FragmentManager.FragmentLifecycleCallbacks {
    }
}
