package sqlite;

/** Stands for androidx.sqlite.db.SupportSQLiteQuery. */
public interface SqliteQuery extends androidx.sqlite.db.SupportSQLiteQuery {
}
