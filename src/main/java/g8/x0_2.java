package g8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Stands for kotlinx.coroutines.JobImpl, made by Job(parent): p is plus. */
public final class x0_2 {
    public final CompletableJob job;

    public x0_2(Job parent) {
        job = JobKt.Job(parent);
    }

    public CoroutineContext p(CoroutineContext context) {
        return job.plus(context);
    }
}
