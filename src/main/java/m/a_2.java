package m;

import java.util.concurrent.Executor;

/** Stands for the executor type of androidx.arch.core.executor.ArchTaskExecutor. */
public interface a_2 extends Executor {
}
