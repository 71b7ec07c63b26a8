package app.di;

/**
 * Abstract base that only combines interfaces. ViewModelComponentImpl extends it and supplies the
 * map from class name to provider.
 */
public abstract class ViewModelComponent implements b7.d_2.a_2,
        f7.a_2 {
}
