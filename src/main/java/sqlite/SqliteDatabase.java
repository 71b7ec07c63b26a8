/*
 * Declares the database operations callers use: begin, mark-success and end of transactions, raw
 * SQL, queries through a SupportSQLiteQuery, compiled statements, and the open,
 * write-ahead-logging and close state.
 */
package sqlite;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

/** The members of androidx.sqlite.db.SupportSQLiteDatabase that app.sqlite.framework implements. */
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
