package app.di;

/** The singleton component's injector for the application. */
public interface ApplicationInjector {
    void injectApplication(com.evtetor.followerbegirrubika.core.Application application);
}
