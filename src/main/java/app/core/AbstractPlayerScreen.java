/*
 * Abstract type joining Hilt's ViewModel component with the entry point for Hilt ViewModel
 * factories. It declares no members.
 */
package app.core;

public abstract class AbstractPlayerScreen implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
