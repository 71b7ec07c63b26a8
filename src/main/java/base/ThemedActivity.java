package base;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the activities that show the app's theme outside the main screen (LoginActivity). Like
 * app.injection.InjectableActivity for MainActivity, it is LoginActivity's Hilt base: its view
 * models come from the providers of the application's components.
 */
public class ThemedActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    private ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
