package app.di;

/**
 * Abstract base that only combines interfaces. SingletonComponentImpl extends it and supplies
 * injectApplication through ApplicationInjector.
 */
public abstract class SingletonComponent implements ApplicationInjector,
        c7.c_2.a_2,
        f7.a_2 {
}
