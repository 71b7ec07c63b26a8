package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Built from a SingletonComponentImpl and kept as singletonComponent, so every builder it creates
 * points to that same parent.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl selfComponent = this;
    public Provider<ActivityRetainedLifecycle> lifecycleProvider;
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider's get() builds a new lifecycle on each call; DoubleCheck.provider keeps the
        // first one, so the component has one lifecycle.
        lifecycleProvider = DoubleCheck.provider(new LifecycleProvider<>());
    }
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    public static final class LifecycleProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            // This is an unchecked cast. The caller's T must accept the lifecycle, or a
            // ClassCastException surfaces where the value is used.
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
    }
    /**
     * A new builder is made on each call, pairing the parent component with this instance.
     */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, selfComponent);
    }
}
