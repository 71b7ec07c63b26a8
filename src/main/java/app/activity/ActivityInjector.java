package app.activity;

/** The activity component's injector: injectActivity injects the activity. */
public interface ActivityInjector {
    void injectActivity();
}
