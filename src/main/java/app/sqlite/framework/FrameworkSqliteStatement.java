/*
 * Extends the program wrapper with statement execution, so one object binds parameters through the
 * inherited methods and then runs them on the same wrapped SQLiteStatement.
 */
package app.sqlite.framework;

import android.database.sqlite.SQLiteStatement;

import sqlite.SqliteStatement;

public final class FrameworkSqliteStatement extends FrameworkSqliteProgram implements SqliteStatement {

    public final SQLiteStatement statement;

    public FrameworkSqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final int executeUpdateDelete() {
        // Returns the number of rows changed by the statement.
        return statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        // Returns the new row id, or -1 when the insert fails.
        return statement.executeInsert();
    }
}
