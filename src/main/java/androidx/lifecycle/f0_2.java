package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for dagger.internal.MapBuilder, merged under this name: a is the map the contributions
 * are put into, in order.
 */
public final class f0_2 {
    public final Map<Object, Object> a;

    public f0_2(int expectedSize) {
        a = new LinkedHashMap<>(Math.max(expectedSize, 16));
    }
}
