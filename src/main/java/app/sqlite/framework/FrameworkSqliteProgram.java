/*
 * Forwards parameter binding and close from the SqliteProgram interface to a wrapped framework
 * SQLiteProgram, and serves as the base of the statement wrapper.
 */
package app.sqlite.framework;

import android.database.sqlite.SQLiteProgram;

import sqlite.SqliteProgram;

public class FrameworkSqliteProgram implements SqliteProgram {
    public final SQLiteProgram program;

    public FrameworkSqliteProgram(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void bindString(String value, int index) {
        program.bindString(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(double value, int index) {
        // As with strings, the value-first interface order is swapped to index-first here.
        program.bindDouble(index, value);
    }

    @Override
    public final void close() {
        program.close();
    }

    @Override
    public final void bindNull(int index) {
        program.bindNull(index);
    }
}
