/*
 * Attaches a dialog fragment to its Hilt fragment component and runs a one-time setup when it
 * attaches. Both onAttach overloads lead to inject. inject wraps the host context once and fetches
 * the component through generatedComponent, which builds its manager lazily under a lock. After
 * that, getContext and onGetLayoutInflater hand out the wrapped context, and view models come from
 * the factory that AppUtils.resolveFactory returns.
 */
package com.welvania.iptv.ui.view.myfilmsvod.series.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;

import app.core.AbstractPlayerBase;
import app.core.RepositoryProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

/**
 * Base for SeriesSearch4ObleRelFragment only. inject casts this to that class, so any other
 * subclass throws ClassCastException.
 */
public abstract class Hilt_SeriesSearch4ObleRelFragment extends DialogFragment implements GeneratedComponentManager<Object> {

    /**
     * This is the wrapped host context. It is null until the first inject, and nothing here sets
     * it back, so it also marks that setup has run.
     */
    public ContextWrapper componentContext;
    /**
     * The field is volatile so that a thread reading it as non-null also sees the fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * This is double-checked locking. The unlocked read skips the lock once the manager exists,
     * and the second check inside the lock stops two threads from each building one.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // When the host is an activity, super.onAttach(context) calls the Activity overload, so
        // injection usually happens there and this inject call finds nothing left to do.
        super.onAttach(context);
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a first attach componentContext is null and this passes. If the fragment later
        // attaches to a different activity, it is given false.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                // The component must be both an AbstractPlayerBase and a RepositoryProvider, or a
                // cast here throws during attach.
                AbstractPlayerBase component = (AbstractPlayerBase) generatedComponent();
                SeriesSearch4ObleRelFragment fragment = (SeriesSearch4ObleRelFragment) this;
                Objects.requireNonNull((RepositoryProvider) component);
            }
        }
    }

    /**
     * Returns null before the first attach.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed to AppUtils.resolveFactory, and whatever that returns
        // builds this fragment's view models.
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
