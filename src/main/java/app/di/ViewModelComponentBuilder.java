package app.di;

import androidx.lifecycle.SavedStateHandle;

/** Builds a view-model component under the given singleton and activity-retained components. */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    // The view models take nothing from the saved state.
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    // Builds a view-model component, one for each view model made.
    @Override
    public ViewModelComponentImpl build() {
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
