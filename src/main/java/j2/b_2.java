package j2;

/** Stands for androidx.room.migration.Migration. */
public abstract class b_2 extends androidx.room.migration.Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
