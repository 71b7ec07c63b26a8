package app.di;

/**
 * Pairs one singleton component with one activity-retained component. Both fields are final, so
 * the pair is fixed at construction.
 */
public final class ComponentHolder implements a7.a_2 {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public ComponentHolder(SingletonComponentImpl singletonComponent,
                           ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    // Builds the activity component.
    @Override
    public final Object a() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }

    // Builds a view-model component, one for each view model made.
    @Override
    public final Object b() {
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
