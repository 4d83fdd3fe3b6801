/*
 * Provides attach-time injection setup for SeriesLanguageFragment as a DialogFragment. Both
 * onAttach overloads funnel into injectIfNeeded, which creates the fragment-bound context wrapper
 * once and resolves the component through generatedComponent. The wrapper doubles as the result of
 * getContext and the base of the layout inflater.
 */
package com.welvania.iptv.ui.view.vod.series.grid_cineflix.language;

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

public abstract class Hilt_SeriesLanguageFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Together with the null test on contextWrapper, ensures the component is fetched at most
     * once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a different activity makes this condition false.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Volatile, so the lock-free read in generatedComponent sees a manager only after it is fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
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
        // A repeat call is a no-op once contextWrapper is non-null.
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null until injectIfNeeded has assigned the wrapper during attach.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping ties inflated views to this fragment's component context rather than the
        // host's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // super.getContext() is the host context; the overridden getContext would return the
            // field not yet set.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                AbstractPlayerBase component = (AbstractPlayerBase) generatedComponent();
                // Throws ClassCastException unless this is a SeriesLanguageFragment, as do the
                // component casts if it lacks either interface.
                SeriesLanguageFragment fragment = (SeriesLanguageFragment) this;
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
