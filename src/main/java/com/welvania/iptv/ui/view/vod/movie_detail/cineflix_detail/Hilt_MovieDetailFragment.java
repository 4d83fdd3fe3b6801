/*
 * Gives a MovieDetailFragment dialog its Hilt setup. Attaching through either onAttach overload
 * calls initializeComponentContext. That method wraps the host context for this fragment and
 * obtains the Dagger component once, with generatedComponent creating its manager lazily.
 * getContext and onGetLayoutInflater both expose the wrapper, which, like the injected flag, is
 * set only once per instance.
 */
package com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail;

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

public abstract class Hilt_MovieDetailFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean injected = false;
    /**
     * volatile so the lock-free first check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes for a first attach or for the same activity again; attaching to another activity
        // fails the check.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    // Wraps the base context for Hilt and runs injection only once.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() avoids the override below, which returns the still-null
            // componentContext; it needs super.onAttach to have run.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                RepositoryProvider injector = (RepositoryProvider) generatedComponent();
                // No field is assigned; the cast still throws ClassCastException unless this
                // instance is a MovieDetailFragment.
                MovieDetailFragment fragment = (MovieDetailFragment) this;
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
        // Null until attach, since the wrapper is only created in initializeComponentContext.
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures that concurrent first calls create just one
        // FragmentComponentManager.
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
        // Views inflated here receive the fragment-scoped wrapper rather than the bare host
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
