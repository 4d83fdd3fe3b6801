/*
 * Abstract type joining Hilt's fragment component with the entry point for default ViewModel
 * factories. It declares no members.
 */
package app.core;

public abstract class AbstractPlayerBase implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
