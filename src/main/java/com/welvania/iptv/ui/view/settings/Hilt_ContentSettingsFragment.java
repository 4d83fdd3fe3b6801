/*
 * Links a BaseFragment subclass to its Hilt fragment component. Attaching calls inject, which
 * builds the wrapped host context once, gets the component from a lazily created manager, and
 * checks that it is not null. getContext and onGetLayoutInflater then return contexts bound to
 * this fragment, and the default view-model factory is passed through AppUtils.resolveFactory.
 */
package com.welvania.iptv.ui.view.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;

import app.core.RepositoryProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

/**
 * The binding type T is only forwarded to BaseFragment.
 */
public abstract class Hilt_ContentSettingsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * null before attach. Its being set is what makes later inject calls skip the setup.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Hands the layout id to BaseFragment without change.
     */
    public Hilt_ContentSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The unlocked check skips synchronization once the manager exists. The re-check under
     * componentManagerLock prevents two managers when threads race on the first call.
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
        // After super.onAttach has run the Activity overload, this inject finds componentContext
        // set and returns.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails only when componentContext exists and belongs to a different activity. For
        // example, it fails for a fragment that is reattached elsewhere without being recreated.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                // ClassCastException at attach unless the component is a RepositoryProvider and
                // this is a ContentSettingsFragment.
                RepositoryProvider component = (RepositoryProvider) generatedComponent();
                ContentSettingsFragment fragment = (ContentSettingsFragment) this;
                // Throws NullPointerException if generatedComponent returned null.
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
        // The inflater is remade over a wrapper tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
