package app.injection;

/**
 * A callback with no arguments and no result.
 */
public interface ActionCallback {
    void onDone();
}
