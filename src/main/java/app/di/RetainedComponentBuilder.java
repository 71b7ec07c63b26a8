/*
 * Keeps the singleton component fixed at construction and passes that same instance to every
 * ActivityRetainedComponentImpl it builds.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Builds an activity-retained component under the given singleton component. */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public RetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        // Each call creates a new component, since the builder keeps no cache.
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
