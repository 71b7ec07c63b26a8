/*
 * Runs member injection for the main activity on the first context callback: it flips the host's
 * injected flag, then asks the host for its generated component and injects the activity through
 * it.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evtetor.followerbegirrubika.MainActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity host;

    public ActivityInjector(InjectableActivity host) {
        this.host = host;
    }

    // Injects the activity only once, on the first context callback.
    @Override
    public final void onContextAvailable(Context context) {
        if (!host.injected) {
            // The flag is set before injecting, so any later context callback skips the block.
            host.injected = true;
            // Both casts assume the host is a MainActivity whose component implements
            // MainActivityInjector; otherwise a ClassCastException is thrown.
            MainActivityInjector injector = (MainActivityInjector) host.generatedComponent();
            MainActivity activity = (MainActivity) host;
            injector.injectMainActivity(activity);
        }
    }
}
