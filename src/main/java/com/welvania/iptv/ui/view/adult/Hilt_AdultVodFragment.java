/*
 * Supplies dependency injection for AdultVodFragment through Hilt's FragmentComponentManager.
 * Either onAttach overload calls inject, which wraps the host context once and, on the first pass,
 * fetches the fragment component. Unlike the live variant, it only type-checks the component and
 * assigns no fields. generatedComponent creates the component manager lazily under a lock.
 * getContext and onGetLayoutInflater expose the wrapped context, and the view-model factory goes
 * through AppUtils.resolveFactory.
 */
package com.welvania.iptv.ui.view.adult;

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

import app.core.AbstractPlayerBase;
import app.core.RepositoryProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class Hilt_AdultVodFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a manager published by one thread is fully visible to threads that read it
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until inject runs. After that it is the wrapped host context that getContext returns.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call with a null componentContext does any work. Every later call returns
     * immediately.
     */
    public final void inject() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                // Fetching the component forces the manager to build it. The casts throw
                // ClassCastException if the component or this object has another type.
                AbstractPlayerBase component = (AbstractPlayerBase) generatedComponent();
                AdultVodFragment fragment = (AdultVodFragment) (Object) this;
                // Only checks the cast component for null. Nothing is copied onto AdultVodFragment
                // here.
                Objects.requireNonNull((RepositoryProvider) component);
            }
        }
    }

    public Hilt_AdultVodFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A stored wrapper means an earlier attach happened. The state check fails if that earlier
        // attach was to a different activity.
        AppUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The super call already passes through onAttach(Activity) when an activity hosts the
        // fragment. The repeated inject then finds componentContext set and returns.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context together with this fragment so that inflated views can
        // resolve the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked null test avoids locking on every call. The second test inside the lock
        // stops two threads from each building a manager.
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
        // Returns null before the first attach, because componentContext is only set inside
        // inject.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is handed to AppUtils.resolveFactory, and its result is
        // the factory used here.
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
