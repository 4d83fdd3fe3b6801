/*
 * Gives SeriesSearchFragment a Hilt component context. The first attach wraps the fragment's
 * context, and the component manager is created on first use. The cached repository is then
 * injected into the fragment's dependency field. getContext and the layout inflater both hand out
 * the wrapped context, and the view-model factory goes through AppUtils.
 */
package com.welvania.iptv.ui.view.vod.series.grid_cineflix.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.RepositoryProvider;
import app.util.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of SeriesSearchFragment (the Hilt-generated code, written out): wraps the context for the
 * fragment component, injects once on the first attach and gives the Hilt view-model factory.
 */
public abstract class Hilt_SeriesSearchFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. getContext returns it, so the fragment reports no context
     * before then.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so injection happens at most once per instance.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns the wrapper, not the host's context; before the first attach this is null.
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, or when the stored wrapper leads back to the
        // same activity.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads end here, and the null test makes repeat calls do nothing.
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for the dialog get a context tied to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is needed here because this class's getContext returns
            // componentContext, which is still null at this point.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                // The component must implement RepositoryProvider, or this cast throws
                // ClassCastException.
                inject((RepositoryProvider) generatedComponent());
            }
        }
    }

    /** The component hands this screen the Cineflix request fields. */
    protected void inject(RepositoryProvider injector) {
        ((SeriesSearchFragment) this).dependency = injector.getCachedRepository();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory is handed to AppUtils.resolveFactory, and its result is
        // used.
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the outer test skips the lock once the manager exists, and
            // the inner one keeps two threads from each creating one. volatile makes the finished
            // write visible to other threads.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Reached without the lock once the manager is set; volatile ensures a fully built manager
        // is seen.
        return componentManager.generatedComponent();
    }
}
