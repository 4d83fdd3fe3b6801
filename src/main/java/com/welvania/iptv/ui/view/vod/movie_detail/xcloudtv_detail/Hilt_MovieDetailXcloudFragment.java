/*
 * Gives a MovieDetailXcloudFragment dialog its Hilt setup. Both onAttach overloads call
 * initializeComponentContext, which wraps the host context for this fragment and fetches the
 * Dagger component from generatedComponent once. The wrapper is then returned by getContext and
 * used to build the layout inflater. The component manager is created lazily under componentLock,
 * and the wrapper and injected flag are each set only once per instance.
 */
package com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.core.IptvComponent;
import app.core.RepositoryProvider;

import app.util.AppUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class Hilt_MovieDetailXcloudFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public ContextWrapper componentContext;
    /**
     * Read outside the lock in generatedComponent; volatile guarantees that read sees a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Only a different activity fails here; a first attach, or another attach to the same
        // activity, passes.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    // Wraps the base context for Hilt and runs injection only once.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Bypasses this class's getContext, which would return the still-null wrapper; relies
            // on super.onAttach having already run.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                // The cast requires the component from generatedComponent to implement
                // RepositoryProvider, and requireNonNull below throws if it is null.
                RepositoryProvider injector = (RepositoryProvider) generatedComponent();
                MovieDetailXcloudFragment fragment = (MovieDetailXcloudFragment) this;
                Objects.requireNonNull(injector);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        // Before attach this is null, because the wrapper has not been created yet.
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // The fast path skips the lock once the manager exists; the recheck under the lock stops
        // racing threads from building two.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Gives inflated views the fragment-scoped wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
