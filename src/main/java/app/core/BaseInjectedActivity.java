/*
 * Base activity that owns its Hilt activity component manager and starts injection. The
 * constructor registers an ActivityInjector, and on context arrival that injector calls
 * generatedComponent(). That method creates the ActivityComponentManager once, under
 * componentLock, and reuses it after that. The default view-model factory is Hilt's activity
 * factory wrapped around the superclass factory.
 */
package app.core;

import android.os.Bundle;

import app.util.AppUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectedActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentCache;
    public final Object componentLock;
    public boolean injected;

    public BaseInjectedActivity() {

        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the context is
        // delivered; added later, it would miss the callback and leave the fields unset.
        this.addOnContextAvailableListener(new ActivityInjector(this));

    }

    @Override
    public final Object generatedComponent() {

        if (this.componentCache == null) {

            synchronized (this.componentLock) {

                // Checked again under the lock, because a thread that waited here may find the
                // manager already created by another.
                if (this.componentCache == null) {

                    this.componentCache = new ActivityComponentManager(this);

                }

            }

        }

        return this.componentCache.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ComponentHolder componentHolder = AppUtils.findComponent(this, ComponentHolder.class);
        DefaultViewModelFactories.InternalFactoryFactory componentBuilder = componentHolder.newComponentBuilder();
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);

    }
}
