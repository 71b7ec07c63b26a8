package androidx.lifecycle;

/** Shrunk name of androidx.lifecycle.LifecycleEventObserver; d is onStateChanged. */
public interface v_2 extends LifecycleEventObserver {
    void d(x_2 owner, t_2.a_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        d(source::getLifecycle, t_2.a_2.valueOf(event.name()));
    }
}
