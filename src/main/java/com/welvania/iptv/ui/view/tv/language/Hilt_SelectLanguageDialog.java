/*
 * Gives the language selection dialog its Hilt wiring. The first attach wraps the host context and
 * builds the fragment component, which is only null-checked, so nothing is stored on the dialog.
 * getContext and inflated layouts both use that wrapped context. View models come from a factory
 * that AppUtils resolves against the default one.
 */
package com.welvania.iptv.ui.view.tv.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;
import app.core.RepositoryProvider;
import app.core.IptvComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class Hilt_SelectLanguageDialog extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Assigned on the first attach. getContext returns it, so callers before attach get null.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        injectDialog();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called from both onAttach overloads, but it does work only while the wrapper is null. The
     * cast throws ClassCastException if a class other than SelectLanguageDialog extends this one.
     */
    public final void injectDialog() {
        if (contextWrapper == null) {
            // Read through super because the overridden getContext would return the still-null
            // wrapper.
            Context __context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(__context, this);
            if(!injected) {
                // Set before the component is built, so an exception while building it is not
                // followed by a retry on a later attach.
                injected = true;
                RepositoryProvider __fragmentComponent = (RepositoryProvider)generatedComponent();
                SelectLanguageDialog __selectlanguagedialog = (SelectLanguageDialog)this;
                Objects.requireNonNull(__fragmentComponent);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to the same activity.
        ContextWrapper wrapper = contextWrapper;
        AppUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                + " not be retained.");
        injectDialog();
    }

    @java.lang.Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapped inflater gives the dialog's views the same context as getContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper
        (inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the second check inside it ensures
        // one instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
