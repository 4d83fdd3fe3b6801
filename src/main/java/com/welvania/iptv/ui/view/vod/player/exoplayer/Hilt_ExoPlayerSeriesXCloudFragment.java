/*
 * Hooks the fragment into its injection component when it attaches. injectIfNeeded runs from both
 * onAttach overloads, builds a fragment-bound context wrapper only while the field is null, and
 * obtains the component through generatedComponent, whose manager is created once under
 * componentLock. That wrapper then serves as the fragment's context and as the base of its layout
 * inflater.
 */
package com.welvania.iptv.ui.view.vod.player.exoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;
import app.core.RepositoryProvider;
import app.core.AbstractPlayerBase;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class Hilt_ExoPlayerSeriesXCloudFragment extends DialogFragment implements GeneratedComponentManager {
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails the check only if this instance already holds a wrapper whose activity is not the
        // one attaching now.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Read without the lock on the fast path, so it is volatile to publish the manager only once
     * fully built.
     */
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
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Whichever overload reaches injectIfNeeded first sets contextWrapper; any later call
        // returns at once.
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the fragment-bound wrapper as their context,
        // not the bare host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Uses super.getContext() since the override would hand back this null field.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                AbstractPlayerBase component = (AbstractPlayerBase) generatedComponent();
                // ClassCastException here if the concrete class is not
                // ExoPlayerSeriesXCloudFragment.
                ExoPlayerSeriesXCloudFragment fragment = (ExoPlayerSeriesXCloudFragment) this;
                // Nothing is injected; the component is only checked for null.
                Objects.requireNonNull((RepositoryProvider) component);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
