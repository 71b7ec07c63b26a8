package app.injection;

import com.evtetor.followerbegirrubika.MainActivity;

/**
 * The activity component's injector for MainActivity.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
