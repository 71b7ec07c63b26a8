package app.di;

/**
 * Built from a SingletonComponentImpl and kept as singletonComponent, so every holder it creates
 * points to that same parent.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl selfComponent = this;
    public l7.a_2<y6.a_2> builderProvider;
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The factory's get() builds a new b7.e_2 on each call. Whether g7.a_2.a reuses that
        // result is decided there.
        builderProvider = g7.a_2.a(new ViewModelComponentFactory<>());
    }
    @Override
    public final y6.a_2 b() {
        return builderProvider.get();
    }

    public static final class ViewModelComponentFactory<T> implements l7.a_2<T> {
        @Override
        public final T get() {
            // This is an unchecked cast. The caller's T must accept a b7.e_2, or a
            // ClassCastException surfaces where the value is used.
            return (T) new b7.e_2();
        }
    }
    /**
     * A new holder is made on each call, pairing the parent component with this instance.
     */
    @Override
    public final ComponentHolder a() {
        return new ComponentHolder(singletonComponent, selfComponent);
    }
}
