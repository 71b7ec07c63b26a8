package i0;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shrunk holder merging two libraries' statics: D is ViewBindings.findChildViewById (viewbinding),
 * N is ViewModelKt.getViewModelScope (lifecycle-viewmodel-ktx).
 */
public final class n_2 {
    private n_2() {
    }

    public static View D(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static CoroutineScope N(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
