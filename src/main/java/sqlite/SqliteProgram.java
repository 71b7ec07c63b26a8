package sqlite;

/**
 * The members of androidx.sqlite.db.SupportSQLiteProgram that app.sqlite.framework implements,
 * bindString and bindDouble taking the value first.
 */
public interface SqliteProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindString(String value, int index);

    void bindBlob(int index, byte[] value);

    void close();
}
