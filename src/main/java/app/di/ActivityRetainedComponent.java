package app.di;

/**
 * Abstract base that only combines interfaces. ActivityRetainedComponentImpl extends it and
 * supplies b() and a().
 */
public abstract class ActivityRetainedComponent implements z6.a_2, c7.a_2.a_3, c7.c_2.c_3,
        f7.a_2 {
}
