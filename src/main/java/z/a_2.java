package z;

// Stands for androidx.compose.ui.graphics.AndroidCanvas (compose-ui-graphics, not on the class path): a = the native canvas it draws on.
public final class a_2 implements d_2 {
    public android.graphics.Canvas a = b_2.a;
}
