/*
 * Adapts an Android SQLiteDatabase to the SqliteDatabase interface by forwarding each call to the
 * wrapped database. Queries go through rawQueryWithFactory with a QueryCursorFactory built from
 * the query. Compiled statements are wrapped in FrameworkSqliteStatement, so callers stay on the
 * interface types. Transactions follow the framework order of begin, mark successful, then end.
 */
package app.sqlite.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import sqlite.SqliteDatabase;
import sqlite.SqliteStatement;

public final class FrameworkSqliteDatabase implements SqliteDatabase {

    /**
     * A single empty selection-argument array is shared by every query, since a zero-length array
     * cannot be changed.
     */
    public static final String[] NO_ARGS = new String[0];

    public final SQLiteDatabase database;

    public FrameworkSqliteDatabase(SQLiteDatabase delegate) {
        // The wrapper keeps no state of its own, so closing it closes the wrapped database.
        database = delegate;
    }

    @Override
    public final void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public final void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    public final List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    public final String getPath() {
        return database.getPath();
    }

    @Override
    public final boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public final void close() {
        database.close();
    }

    @Override
    public final void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public final boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public final void execSql(String sql) {
        database.execSQL(sql);
    }

    @Override
    public final void endTransaction() {
        database.endTransaction();
    }

    public final Cursor query(String query) {
        // The plain SQL is wrapped with null bind arguments, so it runs through the same factory
        // path as every other query.
        return query(new SimpleSQLiteQuery(query, null));
    }

    @Override
    public final Cursor query(SupportSQLiteQuery query) {
        // With the empty argument array, rawQueryWithFactory binds no values itself; any binding
        // of the query's arguments is left to the factory made from it.
        QueryCursorFactory factory = new QueryCursorFactory(query);
        return database.rawQueryWithFactory(
                factory, query.getSql(), NO_ARGS, null);
    }

    @Override
    public final SqliteStatement compileStatement(String sql) {
        // Each call compiles a new framework statement; closing the returned wrapper closes that
        // statement.
        return new FrameworkSqliteStatement(database.compileStatement(sql));
    }

    @Override
    public final boolean isInTransaction() {
        return database.inTransaction();
    }
}
