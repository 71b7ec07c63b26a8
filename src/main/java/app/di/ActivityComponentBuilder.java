/*
 * Hands the singleton and activity-retained components to each activity component it builds;
 * activity() fills the step Hilt's builder interface declares and returns this same builder, so
 * calls can chain straight into build().
 */
package app.di;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
                                    ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    // The activity component takes nothing from the activity.
    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    // Builds the activity component.
    @Override
    public final ActivityComponentImpl build() {
        // Each call makes a new ActivityComponentImpl, and all of them share the same two parent
        // components this builder holds.
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
