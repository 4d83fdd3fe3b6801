/*
 * Prepares the fragment for injection on attach: both onAttach overloads call injectIfNeeded,
 * which wraps the host context once and fetches the component from a manager built lazily under a
 * lock. getContext and the layout inflater then expose that fragment-bound wrapper instead of the
 * host context.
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

public abstract class Hilt_ExoPlayerMoviesXCloudFragment extends DialogFragment implements GeneratedComponentManager {
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // False is passed only when a wrapper already exists and belongs to a different activity,
        // which flags a retained instance reattached elsewhere.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Gets the component managing injection needs for the Hilt container.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads that both saw null cannot each build a
                // manager; volatile lets the unlocked read see a complete one.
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
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because only injectIfNeeded assigns this field.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Calls super.getContext() because the override above would return this still-null
            // field; both onAttach overrides call super first, so the host context is set by then.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                AbstractPlayerBase component = (AbstractPlayerBase) generatedComponent();
                // Throws ClassCastException unless this is an ExoPlayerMoviesXCloudFragment.
                ExoPlayerMoviesXCloudFragment fragment = (ExoPlayerMoviesXCloudFragment) this;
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
