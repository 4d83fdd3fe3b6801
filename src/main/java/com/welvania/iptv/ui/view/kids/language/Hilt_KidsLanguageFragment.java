/*
 * Supplies dependency injection for KidsLanguageFragment, a dialog fragment, through Hilt's
 * FragmentComponentManager. Attaching calls inject, which wraps the host context once and, on the
 * first pass, fetches the fragment component and checks its type without assigning any fields.
 * generatedComponent creates the manager lazily under componentLock. The wrapped context is what
 * getContext returns and what the layout inflater is built on, and the view-model factory is
 * passed through AppUtils.resolveFactory.
 */
package com.welvania.iptv.ui.view.kids.language;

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

public abstract class Hilt_KidsLanguageFragment extends DialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the double-checked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Flipped before the component is fetched, so a failed fetch is not retried on a later call.
     */
    public boolean injected = false;

    /**
     * Returns right away once componentContext is non-null, so the wrapper is created exactly once
     * per instance.
     */
    public final void inject() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                AbstractPlayerBase component = (AbstractPlayerBase) generatedComponent();
                // The cast throws ClassCastException if this object is not a KidsLanguageFragment.
                KidsLanguageFragment fragment = (KidsLanguageFragment) this;
                // Throws if the component is null or not a RepositoryProvider. Otherwise nothing
                // further is done.
                Objects.requireNonNull((RepositoryProvider) component);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on first attach. Afterwards it passes only when the stored wrapper's activity is
        // the one now attaching.
        AppUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When an activity hosts the dialog, the super call reaches onAttach(Activity) first. This
        // second inject then does nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The dialog's inflater is rebuilt over a wrapper of this fragment so its views can
        // resolve injected dependencies.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The fast path skips locking. The inner test keeps the manager single if two threads
        // race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null before the first attach, since only inject assigns componentContext.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // AppUtils.resolveFactory receives the default factory and supplies the one this dialog's
        // view models use.
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
