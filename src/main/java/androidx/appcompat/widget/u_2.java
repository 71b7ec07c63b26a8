package androidx.appcompat.widget;

import androidx.core.util.ObjectsCompat;

/** Shrunk holder; z is androidx.core.util.ObjectsCompat.equals (null-safe equals). */
public final class u_2 {
    private u_2() {
    }

    public static boolean z(Object first, Object second) {
        return ObjectsCompat.equals(first, second);
    }
}
