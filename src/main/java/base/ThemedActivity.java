package base;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the activities that show the app's theme outside the main screen (LoginActivity). Like
 * app.injection.InjectableActivity for MainActivity, it is LoginActivity's Hilt base: its view
 * models come from the providers of the application's components.
 */
public class ThemedActivity extends BaseActivity implements f7.b_2 {
    private c7.a_2 componentManager;

    @Override
    public final Object e() {
        if (componentManager == null) {
            componentManager = new c7.a_2(this);
        }
        return componentManager.e();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
