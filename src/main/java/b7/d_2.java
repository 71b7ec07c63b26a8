package b7;

import androidx.lifecycle.ViewModel;

import java.util.Map;

/** Stands for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory. */
public final class d_2 {
    private d_2() {
    }

    /** ViewModelFactoriesEntryPoint: a() is getHiltViewModelMap(), the providers by class name. */
    public interface a_2 {
        Map<String, l7.a_2<ViewModel>> a();
    }
}
