/*
 * Calls update(false) on the carousel's lock callbacks for every lifecycle event of the watched
 * owner, without checking which event arrived.
 */
package ui.pager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleUnlock implements LifecycleEventObserver {
    public final Carousel.LockCallbacks owner;

    public LifecycleUnlock(Carousel.LockCallbacks callbacks) {
        this.owner = callbacks;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.owner.update(false);
    }
}
