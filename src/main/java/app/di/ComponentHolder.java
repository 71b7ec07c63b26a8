package app.di;

/**
 * Pairs one singleton component with one activity-retained component. Both fields are final, so
 * the pair is fixed at construction.
 */
public final class ComponentHolder implements a7.a_2 {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityComponent;
    public ComponentHolder(SingletonComponentImpl singletonComponent,
                           ActivityRetainedComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }
}
