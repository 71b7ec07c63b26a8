package androidx.lifecycle;

/** Shrunk name of androidx.lifecycle.Lifecycle, over the real one; c is removeObserver, a_2 is Lifecycle.Event. */
public final class t_2 {
    private final Lifecycle lifecycle;

    public t_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void c(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    /** Lifecycle.Event under its shrunk name, value for value. */
    public enum a_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
