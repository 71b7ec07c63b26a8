package androidx.appcompat.widget;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Shrunk name of androidx.sqlite.db.SimpleSQLiteQuery (final there, so this one hands on to it). */
public final class k_2 implements sqlite.SqliteQuery {
    private final SimpleSQLiteQuery query;

    public k_2(String sql, Object[] bindArgs) {
        this.query = new SimpleSQLiteQuery(sql, bindArgs);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
