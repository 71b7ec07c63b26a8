/*
 * Base activity that registers an ActivityInjector in its constructor so injection runs on the
 * first context callback. It also exposes a lazily built Hilt ActivityComponentManager as its
 * generated component. Its default view model factory is wrapped by Hilt's activity factory so
 * view models can receive injected dependencies.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile is required for the double-checked locking below, so other threads never see a
     * partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ActivityInjector to keep injection to a single run.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory falls back to the superclass factory for view models it does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
