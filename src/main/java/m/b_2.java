package m;

import androidx.arch.core.executor.ArchTaskExecutor;

/** Stands for androidx.arch.core.executor.ArchTaskExecutor: g is its IO thread executor. */
public final class b_2 {
    public static final a_2 g = command -> ArchTaskExecutor.getIOThreadExecutor().execute(command);

    private b_2() {
    }
}
