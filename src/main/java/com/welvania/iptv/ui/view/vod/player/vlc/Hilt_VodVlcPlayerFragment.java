/*
 * Attaches the fragment to its injection component. The first onAttach call to reach
 * injectIfNeeded wraps the host context in a fragment-bound wrapper and fetches the component,
 * whose manager generatedComponent builds lazily under componentLock. Later getContext calls and
 * the fragment's layout inflater then work with that wrapper.
 */
package com.welvania.iptv.ui.view.vod.player.vlc;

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

public abstract class Hilt_VodVlcPlayerFragment extends DialogFragment implements GeneratedComponentManager {
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper that already exists must belong to this same activity; otherwise checkState
        // receives false.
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
                // Built only when still null after taking the lock, so concurrent first calls
                // share one manager.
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
        // Once contextWrapper is set, this call to injectIfNeeded changes nothing.
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns the fragment-bound wrapper, or null before the first attach.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // super.getContext() is needed because this class's getContext returns the field being
            // set, which is null here.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                AbstractPlayerBase component = (AbstractPlayerBase) generatedComponent();
                // Throws ClassCastException unless this instance is a VodVlcPlayerFragment; the
                // component must likewise implement AbstractPlayerBase and RepositoryProvider.
                VodVlcPlayerFragment fragment = (VodVlcPlayerFragment) this;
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
