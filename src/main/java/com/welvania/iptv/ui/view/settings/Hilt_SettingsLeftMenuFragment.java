/*
 * Attaches a BaseFragment subclass to its Hilt fragment component and fills the subclass's
 * deviceInfo during attach. inject wraps the host context once, takes the component from a manager
 * built lazily under componentManagerLock, and reads device information through the component's
 * parent fields. getContext, the layout inflater and AppUtils.resolveFactory then supply the
 * context and view-model factory the fragment works with.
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

/**
 * The binding type T is handed to BaseFragment and not used here.
 */
public abstract class Hilt_SettingsLeftMenuFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Holds the wrapped context and, because nothing clears it, also records that deviceInfo has
     * been assigned.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Passes the layout id to BaseFragment unchanged.
     */
    public Hilt_SettingsLeftMenuFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the manager once. The outer check avoids the lock on later calls, and the inner
     * check stops a duplicate when two threads arrive at the same time.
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
        // Most attaches inject inside super.onAttach through the Activity overload, so this call
        // finds the setup done.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check is false only when a wrapper already exists for an activity other than this
        // one. On the first attach it always passes.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                // The component must be a RepositoryProvider and this a SettingsLeftMenuFragment.
                // deviceInfo comes through parent.parent.appComponent and is set during attach.
                RepositoryProvider component = (RepositoryProvider) generatedComponent();
                ((SettingsLeftMenuFragment) this).deviceInfo = component.parent.parent.appComponent.getDeviceInfo();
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
        // Layouts inflated for this fragment use the wrapped context, not the inflater's original
        // one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to AppUtils.resolveFactory, whose result builds this
        // fragment's view models.
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
