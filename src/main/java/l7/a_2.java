package l7;

/** Stands for javax.inject.Provider. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
