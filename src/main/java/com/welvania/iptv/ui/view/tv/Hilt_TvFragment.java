/*
 * Wires the TV fragment into Hilt. On the first attach it wraps the host context, builds the
 * fragment component, and sets three fields on the subclass from the app component, which it
 * reaches through parent.parent.appComponent. Because this happens only once per instance, a
 * fragment re-attached to the same activity keeps its first values. getContext and inflated
 * layouts use the wrapped context, and view models come from a factory that AppUtils resolves from
 * the default one.
 */
package com.welvania.iptv.ui.view.tv;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;
import app.core.RepositoryProvider;
import app.core.IptvComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TvFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Set on the first attach and returned by getContext; it is null before that.
     */
    public ContextWrapper fragmentContextWrapper;

    /**
     * Volatile so that the double-checked creation below is visible to every thread once built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_TvFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        inject();
    }

    @Override
    public Context getContext() {
        return fragmentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called from both onAttach overloads, and it does work only while the wrapper is null. The
     * cast throws ClassCastException unless this instance is a TvFragment.
     */
    public final void inject() {
        if (fragmentContextWrapper == null) {
            // super is needed because this class's getContext returns the wrapper, which is still
            // null here.
            Context __context = super.getContext();
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(__context, this);
            if(!injected) {
                // Set before the lookups, so if one throws, a later attach does not retry and the
                // fields stay unset.
                injected = true;
                RepositoryProvider __fragmentComponent = (RepositoryProvider)generatedComponent();
                TvFragment __tvFragment = (TvFragment)this;
                IptvComponent component = __fragmentComponent.parent.parent.appComponent;

                // tvDependency is filled from deviceRepository, and repository from deviceInfo.
                // When changing a field, change its source method with it.
                __tvFragment.tvDependency = component.deviceRepository();
                __tvFragment.sharedDependency = component.sharedDependency();
                __tvFragment.repository = component.deviceInfo();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to the same activity.
        ContextWrapper wrapper = fragmentContextWrapper;
        AppUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                + " not be retained.");
        inject();
    }

    @java.lang.Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater gives views inflated by this fragment the same context that
        // getContext returns.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper
        (inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check keeps two
        // threads from each building one.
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
