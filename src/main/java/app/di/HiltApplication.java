package app.di;

import android.app.Application;

public abstract class HiltApplication extends Application implements f7.b_2 {
    /**
     * This guards against a second onCreate running injection again.
     */
    public boolean injected = false;
    public final c7.d_2 componentManager =
            new c7.d_2(new c7.e_2() {
                @Override
                public Object get() {
                    return new SingletonComponentImpl(new d7.a_2(HiltApplication.this));
                }
            });
    @Override
    public final Object e() {
        return componentManager.e();
    }

    @Override
    public final void onCreate() {
        // Injection runs before super.onCreate and only once per instance.
        if (!injected) {
            injected = true;
            ApplicationInjector injector = (ApplicationInjector) e();
            // Only subclasses of core.Application can use this base; any other subclass fails this
            // cast with a ClassCastException.
            com.evtetor.followerbegirrubika.core.Application application = (com.evtetor.followerbegirrubika.core.Application) this;
            injector.injectApplication();
        }
        super.onCreate();
    }
}
