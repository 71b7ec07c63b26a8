package androidx.lifecycle;

/** Shrunk name of androidx.lifecycle.Observer; b is onChanged. */
public interface h0_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
