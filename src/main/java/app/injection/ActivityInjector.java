package app.injection;

import com.evtetor.followerbegirrubika.MainActivity;

public final class ActivityInjector implements c.b_2 {
    public final InjectableActivity host;

    public ActivityInjector(InjectableActivity host) {
        this.host = host;
    }

    // Injects the activity only once, on the first context callback.
    @Override
    public final void a() {
        if (!host.injected) {
            host.injected = true;
            ActionCallback callback = (ActionCallback) host.e();
            MainActivity activity = (MainActivity) host;
            callback.onDone();
        }
    }
}
