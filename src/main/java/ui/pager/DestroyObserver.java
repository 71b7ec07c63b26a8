/*
 * Cancels a pending ResumeTask once the watched lifecycle reaches ON_DESTROY, so the handler does
 * not run it afterwards. It then unregisters itself, so it acts on destruction once. All other
 * events are ignored.
 */
package ui.pager;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DestroyObserver implements LifecycleEventObserver {
    public final Handler handler;
    public final Runnable resumeTask;

    public DestroyObserver(Handler handler, ResumeTask resumeTask) {
        this.handler = handler;
        this.resumeTask = resumeTask;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeCallbacks(resumeTask);
            owner.getLifecycle().removeObserver(this);
        }
    }
}
