/*
 * Application-level Hilt component that holds the IptvComponent and produces activity components.
 * It creates one ActivityRetainedLifecycle per instance lazily, using double-checked locking on a
 * MemoizedSentinel. Each activityComponentBuilder call returns a fresh builder, and each build
 * wraps the given activity in a new ViewModelFactoryModule.
 */
package app.core;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

public final class SingletonComponent extends BaseComponent2 {
    public final IptvComponent appComponent;
    /**
     * Holds the sentinel until the first lifecycle is created, then the lifecycle itself.
     */
    public volatile Object sentinel = new MemoizedSentinel();
    public SingletonComponent(IptvComponent iptvComponent, BaseComponent baseComponent) {
        this.appComponent = iptvComponent;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        Object instance = this.sentinel;
        if (instance instanceof MemoizedSentinel) {
            // Locks on the sentinel object, so only threads racing to create the first value
            // contend. Once the field holds the lifecycle, the instanceof check skips locking.
            synchronized (instance) {
                Object current = this.sentinel;
                if (current instanceof MemoizedSentinel) {
                    current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                    // Dagger's reentrant check throws if a different instance was stored while
                    // this one was being created.
                    DoubleCheck.reentrantCheck(this.sentinel, current);
                    this.sentinel = current;
                }
                instance = current;
            }
        }
        return (ActivityRetainedLifecycle) instance;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build creates a new module; the activity is passed on, but the module does
                // not keep it.
                return new ViewModelFactoryModule(SingletonComponent.this, activity);
            }
        };
    }
}
