package n7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shrunk name of kotlin.collections.CollectionsKt; v0 is last(List). */
public final class k_2 {
    private k_2() {
    }

    public static <T> T v0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
