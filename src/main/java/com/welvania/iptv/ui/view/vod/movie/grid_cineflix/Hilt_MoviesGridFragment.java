/*
 * Gives a MoviesGridFragment its Hilt setup on top of BaseFragment, with T as the data-binding
 * type. On attach, initializeComponentContext wraps the host context for this fragment, takes the
 * Dagger component from generatedComponent, and stores the cached repository on the subclass. The
 * wrapper then serves getContext and layout inflation. The wrapper, the injected flag and the
 * lazily built component manager are the shared state, and each is set once per instance.
 */
package com.welvania.iptv.ui.view.vod.movie.grid_cineflix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.core.RepositoryProvider;

import app.util.AppUtils;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MoviesGridFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * volatile lets generatedComponent read this outside the lock without seeing a
     * half-initialized manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null until attach, since only initializeComponentContext assigns the wrapper.
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails only when a wrapper already exists for a different activity; a first attach or the
        // same activity passes.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get the fragment-scoped wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the base context for Hilt and runs injection only once.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is needed because this class's getContext returns the wrapper,
            // which is still null; super.onAttach must run first.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                RepositoryProvider injector = (RepositoryProvider) generatedComponent();
                MoviesGridFragment fragment = (MoviesGridFragment) this;
                // Subclass dependency comes from the component's cached repository; because of the
                // injected flag it is assigned only on the first attach.
                fragment.cineflixRequestDependency = injector.getCachedRepository();
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check is the fast path, and the locked recheck
        // keeps creation to one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Passes the layout resource id up to BaseFragment.
     */
    public Hilt_MoviesGridFragment(int layoutId) {
        super(layoutId);
    }
}
