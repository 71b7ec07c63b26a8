package z;

// Stands for androidx.compose.ui.graphics.AndroidCanvas_androidKt (compose-ui-graphics, not on the class path): a = EmptyCanvas.
public final class b_2 {
    public static final android.graphics.Canvas a = new android.graphics.Canvas();
}
