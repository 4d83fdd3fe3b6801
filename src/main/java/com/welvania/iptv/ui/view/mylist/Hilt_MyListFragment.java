/*
 * Ties a plain fragment to its Hilt fragment component. When the fragment attaches, inject wraps
 * the host context a single time, gets the component lazily from a manager built under a lock, and
 * checks that the component is present. getContext and onGetLayoutInflater then return contexts
 * bound to this fragment, and the view-model factory passes through AppUtils.resolveFactory.
 */
package com.welvania.iptv.ui.view.mylist;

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

public abstract class Hilt_MyListFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until inject runs. Once set, it keeps every later inject call from repeating the setup.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Only guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The manager is created on the first call only. The volatile field plus the re-check under
     * the lock make concurrent first calls agree on one instance.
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
        // This second inject is normally a no-op, because the Activity overload reached from
        // super.onAttach has already done the work.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes while componentContext is null or still belongs to this activity. A fragment
        // moved to a new activity with its old wrapper makes the check false.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            // super.getContext() is used because getContext() here returns this field, which is still null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                // The component must be a RepositoryProvider and this object a MyListFragment, or
                // attach ends in ClassCastException.
                RepositoryProvider component = (RepositoryProvider) generatedComponent();
                MyListFragment fragment = (MyListFragment) this;
                // Throws NullPointerException during attach if generatedComponent gave null.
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
        // Wraps the inflater's context with this fragment, so views inflated for it carry the
        // fragment-bound context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
