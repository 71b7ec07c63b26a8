package i2;

import androidx.room.TransactionExecutor;

import java.util.concurrent.Executor;

/** Stands for androidx.room.TransactionExecutor: execute hands on to the real one. */
public final class q_2 implements Executor {
    public final TransactionExecutor executor;

    public q_2(Executor executor) {
        this.executor = new TransactionExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
