/*
 * Connects a BaseFragment subclass to its Hilt fragment component and runs a single setup on
 * attach. inject creates a context wrapper from the host context, obtains the component from a
 * manager that generatedComponent builds lazily under a lock, and checks that the component is not
 * null. Afterwards getContext and the inflater hand out the wrapped context, and view models come
 * from AppUtils.resolveFactory's factory.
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
 * T is the view-binding type and is only passed to BaseFragment.
 */
public abstract class Hilt_GeneralSettingsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Set once by inject. It stays null before attach, and a non-null value blocks a second setup.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The layout id is forwarded to BaseFragment as given.
     */
    public Hilt_GeneralSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Double-checked creation: without the inner check, two threads both seeing null could each
     * build a FragmentComponentManager.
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
        // This usually does nothing, since super.onAttach already invoked the Activity overload,
        // which injected.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Given false when a fragment holding a wrapper for one activity attaches to another. It
        // passes on first attach because componentContext is null.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                // Both casts must hold: the component as RepositoryProvider and this as
                // GeneralSettingsFragment. Otherwise attach throws ClassCastException.
                RepositoryProvider component = (RepositoryProvider) generatedComponent();
                GeneralSettingsFragment fragment = (GeneralSettingsFragment) this;
                // A null component stops attach with NullPointerException.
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
        // Inflated views get a context wrapped with this fragment instead of the inflater's
        // original one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
