/*
 * Supplies the Hilt wiring for the user settings fragment. On the first attach it wraps the host
 * context, builds the fragment component, and copies the device info from the app component into
 * the subclass, reaching that component through the chain parent.parent.appComponent. getContext
 * and the layout inflater both go through the wrapped context. View models come from a factory
 * that AppUtils resolves against the default one.
 */
package com.welvania.iptv.ui.view.settings;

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

public abstract class Hilt_UserSettingsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Set once by inject from the attached context. Because getContext returns this field, the
     * fragment reports a null context until its first attach.
     */
    public ContextWrapper fragmentContextWrapper;

    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_UserSettingsFragment(int contentLayoutId) {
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
     * Both onAttach overloads call this, but the null check on the wrapper means only the first
     * call does any work. The cast throws ClassCastException if this class is extended by anything
     * other than UserSettingsFragment.
     */
    public final void inject() {
        if (fragmentContextWrapper == null) {
            // Read through super because this class's getContext returns the wrapper, which is
            // still null at this point.
            Context __context = super.getContext();
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(__context, this);
            if(!injected) {
                // The flag is set before the lookup below, so if the lookup throws, a later attach
                // does not retry injection.
                injected = true;
                RepositoryProvider __fragmentComponent = (RepositoryProvider)generatedComponent();
                UserSettingsFragment __userSettingsFragment = (UserSettingsFragment)this;

                __userSettingsFragment.deviceInfo = __fragmentComponent.parent.parent.appComponent.getDeviceInfo();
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
        // Wrapping the inflater gives views inflated by this fragment the same component-aware
        // context that getContext returns.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper
        (inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips componentLock after the first call, and
        // the locked check stops two threads from each building a manager.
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
