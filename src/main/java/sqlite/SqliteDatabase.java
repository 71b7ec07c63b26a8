package sqlite;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

/** Stands for androidx.sqlite.db.SupportSQLiteDatabase as the shrunk copy kept it. */
public interface SqliteDatabase {
    void beginTransaction();

    void beginTransactionNonExclusive();

    void setTransactionSuccessful();

    void endTransaction();

    boolean isInTransaction();

    void execSql(String sql);

    Cursor query(SupportSQLiteQuery query);

    SqliteStatement compileStatement(String sql);

    boolean isWriteAheadLoggingEnabled();

    boolean isOpen();

    void close();
}
