package androidx.lifecycle;

/** Stands for androidx.lifecycle.ViewModelProvider; b_2 is its Factory. */
public final class z0_2 {
    private z0_2() {
    }

    public interface b_2 extends ViewModelProvider.Factory {
    }
}
