/*
 * Gives a LeanbackMoviesFragment its Hilt setup. Each onAttach overload leads to
 * initializeComponentContext, which creates a fragment-scoped wrapper around the host context and
 * fetches the Dagger component once through generatedComponent. getContext and the layout inflater
 * both use that wrapper. The component manager is built lazily under componentLock, and the
 * wrapper and injected flag are each set only once per instance.
 */
package com.welvania.iptv.ui.view.vod.movie.leanback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.IptvComponent;
import app.core.RepositoryProvider;

import app.util.AppUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class Hilt_LeanbackMoviesFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Marked volatile because generatedComponent checks it before taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Before onAttach this returns null, as the wrapper does not exist yet.
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Lets a first attach or a repeat attach to the same activity through; any other activity
        // fails the check.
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
        // Inflation goes through a wrapper tied to this fragment, so created views carry the
        // fragment-scoped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the base context for Hilt and runs injection only once.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because the override would hand back the null
            // componentContext; super.onAttach has to run first.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                // generatedComponent creates the component on first use; the cast expects
                // RepositoryProvider, and requireNonNull below throws NullPointerException if the
                // result is null.
                RepositoryProvider injector = (RepositoryProvider) generatedComponent();
                LeanbackMoviesFragment fragment = (LeanbackMoviesFragment) this;
                Objects.requireNonNull(injector);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Locks only while no manager exists; the second check under the lock prevents a duplicate
        // from a concurrent caller.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
