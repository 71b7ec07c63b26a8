/*
 * Abstract view-model component type that joins Hilt's view-model factories entry point with the
 * component interfaces.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
}
