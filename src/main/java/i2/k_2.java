package i2;

import androidx.room.DatabaseConfiguration;
import androidx.room.DelegatingOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * Stands for androidx.room.RoomDatabase: c(config) hands on to init(config), which sets the real
 * database up; d, e and f hand on to its auto-migration and type-converter lookups; j is its
 * unwrapOpenHelper. The fields are the ones the inlined builder code in SingletonComponentImpl
 * writes and reads.
 */
public abstract class k_2 extends RoomDatabase {
    public Executor b;
    public q_2 c;
    public SupportSQLiteOpenHelper d;
    public final InvalidationTracker e = getInvalidationTracker();
    public boolean f;
    public List<Callback> g;
    public final HashMap<Class<?>, Object> h = new HashMap<>();
    public final Map<Class<?>, Object> l = new HashMap<>();

    public final SupportSQLiteOpenHelper c(DatabaseConfiguration configuration) {
        init(configuration);
        return getOpenHelper();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final List d() {
        return getAutoMigrations((Map) h);
    }

    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> e() {
        return getRequiredAutoMigrationSpecs();
    }

    public final Map<Class<?>, List<Class<?>>> f() {
        return getRequiredTypeConverters();
    }

    public static <T> T j(Class<T> type, SupportSQLiteOpenHelper helper) {
        if (type.isInstance(helper)) {
            return type.cast(helper);
        }
        return helper instanceof DelegatingOpenHelper ? j(type, ((DelegatingOpenHelper) helper).getDelegate()) : null;
    }

    /** Stands for RoomDatabase.MigrationContainer; a is its map of migrations by start and end version. */
    public static class b_2 extends MigrationContainer {
        public final HashMap<Integer, TreeMap<Integer, j2.b_2>> a = new HashMap<>();
    }
}
