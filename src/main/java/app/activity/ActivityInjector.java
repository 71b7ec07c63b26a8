package app.activity;

/** The activity component's injector: onStart injects the activity. */
public interface ActivityInjector {
    void onStart();
}
