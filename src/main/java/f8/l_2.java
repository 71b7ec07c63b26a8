package f8;

import kotlin.text.StringsKt;

/** Shrunk name of kotlin.text.StringsKt; L0 is startsWith(prefix) without ignoring case. */
public final class l_2 {
    private l_2() {
    }

    public static boolean L0(CharSequence text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
