/*
 * Abstract type joining the app's ApplicationInjector with Hilt's entry point for the
 * activity-retained component builder. It declares no members.
 */
package app.core;

public abstract class AbstractPlayerHost implements dagger.hilt.internal.GeneratedComponent, app.iptv.core.ApplicationInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
