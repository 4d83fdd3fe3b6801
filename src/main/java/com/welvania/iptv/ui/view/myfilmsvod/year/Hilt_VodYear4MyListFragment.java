/*
 * Attaches a dialog fragment to its Hilt fragment component without setting any fields on it. On
 * attach, inject wraps the host context once and sets the injected flag. From then on getContext
 * and the layout inflater use that wrapped context, and view models use the factory chosen by
 * AppUtils.resolveFactory.
 */
package com.welvania.iptv.ui.view.myfilmsvod.year;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelProvider;


import app.util.AppUtils;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

/**
 * The four fields are public. componentContext doubles as the marker that attach-time setup has
 * already run.
 */
public abstract class Hilt_VodYear4MyListFragment extends DialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking on every call after the manager exists. The second
        // check, made under componentManagerLock, keeps two racing threads from creating two
        // managers.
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
        // If the Activity overload already ran inside super.onAttach, this call returns at once
        // because componentContext is set.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A dialog reattached to another activity while still holding the old wrapped context
        // fails this check. The first attach always passes, since componentContext is still null.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        // The guard makes setup run once per instance. For example, a second attach with the same
        // activity changes nothing.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                // Nothing is injected into this dialog; its view models come from the Hilt factory.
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
        // The inflater is rebuilt on a wrapper bound to this fragment, so layouts inflated for the
        // dialog get that wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
