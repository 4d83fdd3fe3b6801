/*
 * Gives an XCloudTvKidsFragment subclass its Hilt setup. Both onAttach overloads call
 * initializeComponentContext, which wraps the host context in a fragment-scoped ContextWrapper and
 * fetches the Dagger component through generatedComponent. That wrapper is then returned by
 * getContext and used for layout inflation. The wrapper, the injected flag and the lazily built
 * FragmentComponentManager are the shared state, and each is set at most once per instance.
 */
package com.welvania.iptv.ui.view.vod.genre_filtered_vod;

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

public abstract class Hilt_XCloudTvKidsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Read without the lock in generatedComponent; volatile makes that unlocked read see a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null until onAttach has run, so a caller before attach gets null instead of the host
        // context.
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes only when no wrapper exists yet or the existing one wraps this same activity, so
        // reattaching to a different activity is caught here.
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
        // Rebuilds the inflater on a wrapper tied to this fragment, so inflated views receive the
        // fragment-scoped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the base context for Hilt and runs injection only once.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext() because the override above returns componentContext, still
            // null at this point; super.onAttach must already have run for this base context to
            // exist.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                RepositoryProvider injector = (RepositoryProvider) generatedComponent();
                XCloudTvKidsFragment fragment = (XCloudTvKidsFragment) (Object) this;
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
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check keeps two threads from each creating one.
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
