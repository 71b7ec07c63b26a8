package androidx.lifecycle;

/** Shrunk name of androidx.lifecycle.LifecycleOwner; u is getLifecycle. */
public interface x_2 extends LifecycleOwner {
    default t_2 u() {
        return new t_2(getLifecycle());
    }
}
