package g;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.z0_2;

/**
 * Stands for androidx.appcompat.app.AppCompatActivity: y is addOnContextAvailableListener and j()
 * is getDefaultViewModelProviderFactory, which the real one hands to j() so subclasses can
 * override it.
 */
public class g_2 extends base.BaseActivity {
    public final void y(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j();
    }

    public z0_2.b_2 j() {
        final ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return new z0_2.b_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }
        };
    }
}
