/*
 * Injection base for a data-bound series fragment. On attach, injectIfNeeded wraps the host
 * context once, fetches the component from a manager created lazily under componentLock, and
 * writes the cached repository into the fragment's cineflixRequestDependency field. Because a
 * fragment attaches before its onCreate runs, that field is set before creation callbacks use it.
 */
package com.welvania.iptv.ui.view.vod.series.grid_cineflix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;
import app.core.RepositoryProvider;
import app.core.IptvComponent;
import app.core.AbstractPlayerBase;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SeriesFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Gets the component managing injection needs for the Hilt container.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null test under the lock keeps concurrent first callers from
                    // creating two managers.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ContextWrapper contextWrapper;

    public Hilt_SeriesFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // checkState gets false only when an existing wrapper's activity is not the newly
        // attaching one.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If contextWrapper is already set this call does nothing, so attach paths that both reach
        // it inject once.
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // super.getContext() avoids the override, which returns this field and would yield
            // null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                AbstractPlayerBase component = (AbstractPlayerBase) generatedComponent();
                // ClassCastException here unless the concrete class is SeriesFragment, or if the
                // component lacks RepositoryProvider or AbstractPlayerBase.
                SeriesFragment fragment = (SeriesFragment) this;
                RepositoryProvider repositoryProvider = (RepositoryProvider) component;
                // Runs once per instance because injected is set first; the field receives
                // whatever getCachedRepository returns.
                fragment.cineflixRequestDependency = repositoryProvider.getCachedRepository();
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
