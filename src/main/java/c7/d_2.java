package c7;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

/**
 * Stands for dagger.hilt.android.internal.managers.ApplicationComponentManager, a final class:
 * e() is the real one's generatedComponent(), made once from the supplier.
 */
public final class d_2 {
    public final ApplicationComponentManager manager;

    public d_2(e_2 supplier) {
        manager = new ApplicationComponentManager(supplier);
    }

    public Object e() {
        return manager.generatedComponent();
    }
}
