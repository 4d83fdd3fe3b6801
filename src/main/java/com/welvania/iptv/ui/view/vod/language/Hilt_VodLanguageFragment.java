/*
 * Gives a VodLanguageFragment dialog its Hilt setup. Whichever onAttach overload runs calls
 * initializeComponentContext, which wraps the host context for this fragment and requests the
 * Dagger component once via generatedComponent. The wrapped context is what getContext returns and
 * what the layout inflater is built on. The component manager is created lazily under a lock, and
 * the wrapper and injected flag are each set only once per instance.
 */
package com.welvania.iptv.ui.view.vod.language;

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

public abstract class Hilt_VodLanguageFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    /**
     * volatile so the unlocked null check in generatedComponent never observes a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    @Override
    public Context getContext() {
        // Returns null before attach, because the wrapper is created only in
        // initializeComponentContext.
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Accepts a first attach, or a repeat attach to the same activity; a different activity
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
        // Inflated views get a context wrapped for this fragment rather than the plain host
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the base context for Hilt and runs injection only once.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() skips the override, which would return the still-null
            // componentContext; this depends on super.onAttach having already run.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                // The first call creates the component through generatedComponent; the cast
                // requires it to implement RepositoryProvider, and requireNonNull below throws if
                // it is null.
                RepositoryProvider injector = (RepositoryProvider) generatedComponent();
                VodLanguageFragment fragment = (VodLanguageFragment) this;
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
        // Outer check avoids locking once the manager exists; the inner check under componentLock
        // stops a second creation by a racing thread.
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
