/*
 * Gives the player fragment its injection wiring. On attach, injectIfNeeded creates a
 * fragment-bound wrapper around the host context once, then asks generatedComponent for the
 * component, creating the FragmentComponentManager lazily with double-checked locking on
 * componentLock. getContext returns that wrapper, and onGetLayoutInflater wraps the inflater so
 * inflated views share it.
 */
package com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel;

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

/**
 * Hilt base for ObleRelPlayerFragment. injectIfNeeded casts this to that class, so no other
 * subclass may extend it.
 */
public abstract class Hilt_ObleRelPlayerFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Flipped before the lookup, so the injection block runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition is false only for a second attach to a different activity than the one the
        // existing wrapper was built on.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager; after that generatedComponent reads the
     * volatile field without locking.
     */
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
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null until an onAttach override has run injectIfNeeded.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // The super call bypasses the override, which would return this field, still null at
            // this point.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                // The component must implement both AbstractPlayerBase and RepositoryProvider, or
                // one of the casts throws ClassCastException.
                AbstractPlayerBase component = (AbstractPlayerBase) generatedComponent();
                ObleRelPlayerFragment fragment = (ObleRelPlayerFragment) this;
                // Nothing is injected; the component is only checked for null.
                Objects.requireNonNull((RepositoryProvider) component);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The result comes from AppUtils.resolveFactory, which receives this fragment and the
        // default factory from DialogFragment.
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
