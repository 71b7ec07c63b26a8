package b7;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.z0_2;

import java.util.Set;

/**
 * Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories: a(activity,
 * delegate) is getActivityFactory, which asks the activity's component for its factory factory.
 */
public final class a_2 {
    private a_2() {
    }

    public static z0_2.b_2 a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return ((a_3) ((f7.b_2) activity).e()).b().a(delegate);
    }

    /** ActivityEntryPoint: b() is getHiltInternalFactoryFactory(). */
    public interface a_3 {
        b_2 b();
    }

    /**
     * InternalFactoryFactory, whose constructor is package-private there: a(delegate) gives the
     * factory HiltViewModelFactory is, which makes each view model named in keySet from a new
     * view-model component's provider and hands every other class to delegate.
     */
    public static final class b_2 {
        public final Set<String> keySet;
        public final a7.a_2 builder;

        public b_2(Set<String> keySet, a7.a_2 builder) {
            this.keySet = keySet;
            this.builder = builder;
        }

        public z0_2.b_2 a(final ViewModelProvider.Factory delegate) {
            return new z0_2.b_2() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    if (!keySet.contains(modelClass.getName())) {
                        return delegate.create(modelClass);
                    }
                    d_2.a_2 component = (d_2.a_2) builder.b();
                    return modelClass.cast(component.a().get(modelClass.getName()).get());
                }
            };
        }
    }
}
