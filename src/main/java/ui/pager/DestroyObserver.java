package ui.pager;

import android.os.Handler;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

public final class DestroyObserver implements v_2 {
    public final Handler handler;
    public final Runnable hideTask;

    public DestroyObserver(Handler handler, ResumeTask resumeTask) {
        this.handler = handler;
        this.hideTask = resumeTask;
    }

    /**
     * Reacts only to ON_DESTROY: drops the queued task and unregisters itself, so neither outlives
     * the owner.
     */
    @Override
    public final void d(x_2 owner, t_2.a_2 event) {
        if (event == t_2.a_2.ON_DESTROY) {
            handler.removeCallbacks(hideTask);
            owner.u().c(this);
        }
    }
}
