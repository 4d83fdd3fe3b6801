/*
 * Hooks a plain fragment up to its Hilt fragment component. Attaching runs inject, which creates
 * the wrapped host context once, fetches the component from a manager built lazily under a lock,
 * and checks that the component exists. getContext and onGetLayoutInflater then return contexts
 * bound to this fragment, and view models use the factory returned by AppUtils.resolveFactory.
 */
package com.welvania.iptv.ui.view.search.movies_series_search;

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

public abstract class Hilt_SearchFragment extends Fragment implements
        GeneratedComponentManager<Object> {

    /**
     * Stays null until inject, and once set it keeps inject from running its body again.
     */
    public ContextWrapper componentContext;
    /**
     * Declared volatile so a manager published by one thread is seen complete by another.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The unlocked check makes calls after the first one cheap. The locked re-check means two
     * threads racing on the first call still end up with a single manager.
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
        // In the common case super.onAttach has already called the Activity overload, so this
        // inject sees componentContext set and does nothing.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the fragment attaches again to a different activity while keeping its old wrapper,
        // this check is false. With componentContext still null, it passes.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            // super.getContext() is needed because getContext() here returns componentContext, which is still null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                // Attach fails with ClassCastException unless the component is a
                // RepositoryProvider and this is a SearchFragment.
                RepositoryProvider component = (RepositoryProvider) generatedComponent();
                SearchFragment fragment = (SearchFragment) this;
                // A null component here raises NullPointerException during attach.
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
        // Layouts inflated for this fragment get a context wrapped with the fragment rather than
        // the raw one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
