package i2;

/**
 * Stands for androidx.room.SQLiteCopyOpenHelper, a final class: RoomDatabase.init hands the
 * configuration to the real one; this is the field the inlined code writes.
 */
public final class n_2 {
    public d_2 d;
}
