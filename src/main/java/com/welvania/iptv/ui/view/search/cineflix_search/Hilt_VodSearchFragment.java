/*
 * Connects a dialog fragment to its Hilt fragment component and, on attach, stores a cached
 * repository in the subclass's dependency field. inject wraps the host context once, obtains the
 * component from a lazily created manager, and assigns the field. From then on getContext and the
 * layout inflater work from the wrapped context, and view models use the factory from
 * AppUtils.resolveFactory.
 */
package com.welvania.iptv.ui.view.search.cineflix_search;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VodSearchFragment extends DialogFragment implements
        GeneratedComponentManager<Object> {

    /**
     * Null until the first inject. Because nothing resets it, it also records that the repository
     * has been assigned.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Builds the FragmentComponentManager on first use. The volatile read avoids locking
     * afterwards, and the re-check under the lock stops a second manager from being created.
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
        // When the host is an activity, super.onAttach has already called the Activity overload,
        // which did the injection, so this call returns without work.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to an activity other than the one its wrapped
        // context was made for. The first attach always passes.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        // Setup runs once per instance. A repeat attach leaves the existing dependency in place.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                // Casting requires the component to be a RepositoryProvider and this object a
                // VodSearchFragment. dependency is set during attach, so it exists before onCreate
                // and before the view is built.
                RepositoryProvider component = (RepositoryProvider) generatedComponent();
                ((VodSearchFragment) this).dependency = component.getCachedRepository();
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
        // The returned inflater uses a context wrapped with this fragment, not the bare inflater
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory goes to AppUtils.resolveFactory, and its result is used for this
        // fragment's view models.
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
