package j2;

/** Stands for androidx.room.migration.AutoMigrationSpec. */
public interface a_2 extends androidx.room.migration.AutoMigrationSpec {
}
