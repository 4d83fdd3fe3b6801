/*
 * Ties a BaseFragment over ChannelSearchBindingBase to Hilt's fragment component; the layout id is
 * passed to BaseFragment. On attach, inject wraps the host context once, and getContext and the
 * layout inflater return that wrapper. The component manager is built lazily, and the view-model
 * factory goes through AppUtils.resolveFactory.
 */
package com.welvania.iptv.ui.view.myfilmsvod.series;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.binding.ChannelSearchBindingBase;
import androidx.lifecycle.ViewModelProvider;

import com.welvania.iptv.base.BaseFragment;

import app.util.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for ObleRelSeriesFragment: the layout id goes to BaseFragment. Nothing is injected into
 * the fragment itself; its view models come from the Hilt factory.
 */
public abstract class Hilt_ObleRelSeriesFragment extends BaseFragment<ChannelSearchBindingBase> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ObleRelSeriesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // With the volatile read and a second check under the lock, at most one manager is ever
        // assigned.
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
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, or when the wrapper still maps to this activity.
        AppUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    /**
     * Both onAttach overloads call this, and the framework's onAttach(Context) also reaches
     * onAttach(Activity). The null check keeps the wrapper from being rebuilt.
     */
    public final void inject() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = true;
        }
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ObleRelSeriesFragment's navGraphViewModels reads this property as its factory, so the
        // series view model is created through resolveFactory.
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
