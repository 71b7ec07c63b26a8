package sqlite;

/** The members of androidx.sqlite.db.SupportSQLiteStatement that app.sqlite.framework implements. */
public interface SqliteStatement extends SqliteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
