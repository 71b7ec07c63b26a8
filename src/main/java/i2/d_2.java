package i2;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stands for androidx.room.DatabaseConfiguration, built with the arguments the app's builder set:
 * journal is 2 (TRUNCATE) or 3 (WRITE_AHEAD_LOGGING), then the two executors, requireMigration and
 * allowDestructiveMigrationOnDowngrade. d to i are the fields the inlined code reads.
 */
public class d_2 extends DatabaseConfiguration {
    public final k_2.b_2 d;
    public final List<Object> e;
    public final List<androidx.room.migration.AutoMigrationSpec> f;
    public final int g;
    public final Executor h;
    public final Executor i;

    public d_2(Context context, String name, n2.c_2 factory, k_2.b_2 migrations, int journal, Executor queryExecutor,
               Executor transactionExecutor, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        super(context, name, factory, migrations, null, false, RoomDatabase.JournalMode.values()[journal - 1], queryExecutor,
                transactionExecutor, null, requireMigration, allowDestructiveMigrationOnDowngrade, null, null, null, null,
                null, Collections.emptyList(), Collections.emptyList());
        this.d = migrations;
        this.e = typeConverters;
        this.f = autoMigrationSpecs;
        this.g = journal;
        this.h = queryExecutor;
        this.i = transactionExecutor;
    }
}
