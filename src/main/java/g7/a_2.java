package g7;

import dagger.internal.DoubleCheck;

/** Stands for dagger.internal.DoubleCheck: a(provider) is provider(provider), one value per provider. */
public final class a_2 {
    private a_2() {
    }

    public static <T> l7.a_2<T> a(l7.a_2<T> provider) {
        javax.inject.Provider<T> once = DoubleCheck.provider(provider);
        return once::get;
    }
}
