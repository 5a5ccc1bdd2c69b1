/*
 * ViewModel-scoped Hilt component type exposing the entry point that Hilt's ViewModel factory uses
 * to create injected ViewModels.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseReceiverComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
