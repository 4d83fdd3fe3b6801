/*
 * Abstract retained-activity component type that joins Hilt's retained component with the entry
 * points for activity component building and retained lifecycles.
 */
package app.core;

public abstract class BaseComponent2 implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
