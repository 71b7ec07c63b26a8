package app.injection;

import androidx.lifecycle.z0_2;

public abstract class InjectableActivity extends g.g_2 implements f7.b_2 {
    public volatile c7.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        y(new ActivityInjector(this));
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new c7.a_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final z0_2.b_2 j() {
        return b7.a_2.a(this, super.j());
    }
}
