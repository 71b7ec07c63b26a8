package ui.pager;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

public final class LifecycleUnlock implements v_2 {
    public final Carousel.LockCallbacks owner;

    public LifecycleUnlock(Carousel.LockCallbacks callbacks) {
        this.owner = callbacks;
    }

    /**
     * Runs on every lifecycle event, not just one, and always passes false.
     */
    @Override
    public final void d(x_2 source, t_2.a_2 event) {
        this.owner.update(false);
    }
}
