/*
 * Bridges an androidx SupportSQLiteQuery to the platform SQLite API, as the factory SQLiteDatabase
 * calls when it needs a cursor for a compiled statement. FrameworkSQLiteProgram adapts that
 * SQLiteQuery to the program interface bindTo writes the arguments into.
 */
package app.sqlite.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

/** Makes the cursor of one query, binding the query's arguments to the platform query first. */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery query;

    public QueryCursorFactory(SupportSQLiteQuery query) {
        this.query = query;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
        // Binding has to come first. SQLiteCursor runs the statement only when its window first
        // fills, using whatever is bound at that moment.
        query.bindTo(new FrameworkSQLiteProgram(sqliteQuery));
        return new SQLiteCursor(driver, editTable, sqliteQuery);
    }
}
