/*
 * Abstract activity component type that also builds fragment components and exposes Hilt's
 * view-model entry point; newComponentBuilder returns the internal factory factory.
 */
package app.core;

public abstract class ComponentHolder implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {

    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory newComponentBuilder();

}
