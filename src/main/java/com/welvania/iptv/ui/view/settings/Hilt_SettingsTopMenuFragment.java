/*
 * Hooks a plain fragment up to its Hilt fragment component. On attach, inject wraps the host
 * context once, gets the component from a manager created lazily under a lock, and checks that it
 * is present. From then on getContext and onGetLayoutInflater give out that wrapped context, and
 * view models are built with the factory returned by AppUtils.resolveFactory.
 */
package com.welvania.iptv.ui.view.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;

import app.core.RepositoryProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class Hilt_SettingsTopMenuFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until inject. A set value makes every later inject call return without work.
     */
    public ContextWrapper componentContext;
    /**
     * Kept volatile so that a manager assigned under the lock is fully visible to threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The manager is created lazily. The second null check inside the lock keeps two threads from
     * each creating one.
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
        super.onAttach(context);
        // Usually a no-op, because injection already happened in the Activity overload called from
        // super.onAttach.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // False if the fragment is reattached to another activity while keeping its old wrapper.
        // It is true on first attach.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                // Attach throws ClassCastException unless the component is a RepositoryProvider
                // and this is a SettingsTopMenuFragment.
                RepositoryProvider component = (RepositoryProvider) generatedComponent();
                SettingsTopMenuFragment fragment = (SettingsTopMenuFragment) this;
                // Raises NullPointerException during attach when no component was returned.
                Objects.requireNonNull(component);
            }
        }
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The rebuilt inflater's context is a wrapper bound to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
