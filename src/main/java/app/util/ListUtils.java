package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** last is kotlin.collections.CollectionsKt.last. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
