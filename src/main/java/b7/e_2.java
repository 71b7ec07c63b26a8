package b7;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stands for Hilt's retained-lifecycle implementation: it keeps the listeners added to it. */
public final class e_2 implements y6.a_2 {
    public final Set<OnClearedListener> listeners = new LinkedHashSet<>();

    @Override
    public void addOnClearedListener(OnClearedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnClearedListener(OnClearedListener listener) {
        listeners.remove(listener);
    }
}
