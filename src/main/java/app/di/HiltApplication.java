/*
 * Base application class that creates the singleton component lazily through
 * ApplicationComponentManager and injects the concrete application once, in onCreate. The supplier
 * wraps this application in an ApplicationContextModule for a new SingletonComponentImpl.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new SingletonComponentImpl(new ApplicationContextModule(HiltApplication.this));
                }
            });
    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag makes any later onCreate call skip injection, and injection runs before
        // super.onCreate().
        if (!injected) {
            injected = true;
            ApplicationInjector injector = (ApplicationInjector) generatedComponent();
            // Throws ClassCastException unless this instance is the core Application subclass.
            com.evtetor.followerbegirrubika.core.Application application = (com.evtetor.followerbegirrubika.core.Application) this;
            injector.injectApplication(application);
        }
        super.onCreate();
    }
}
