package n2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** Stands for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory: create hands on to it. */
public final class c_2 implements SupportSQLiteOpenHelper.Factory {
    public final FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return factory.create(configuration);
    }
}
