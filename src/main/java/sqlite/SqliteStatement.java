package sqlite;

/** Stands for androidx.sqlite.db.SupportSQLiteStatement as the shrunk copy kept it. */
public interface SqliteStatement extends SqliteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
