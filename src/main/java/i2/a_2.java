package i2;

/**
 * Stands for androidx.room.AutoClosingRoomOpenHelper, a final class: the inlined code only looks
 * for it, and the app's database never auto-closes.
 */
public final class a_2 {
}
