package com.welvania.iptv.ui.view.tv;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.base.BaseFragment;

import e1.r.ViewModelProvider;

import app.util.AppUtils;
import app.core.FragmentComponent;
import app.core.IptvComponent;

import g1.a.a.c.c.FragmentComponentManager;
import g1.a.b.GeneratedComponentManager;

/**
 * Base for TvFragment; sets tvDependency, sharedDependency and repository on the first attach. Any
 * subclass must be a TvFragment because inject casts this.
 */
public abstract class Hilt_TvFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public ContextWrapper fragmentContextWrapper;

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
        // Null until inject runs on the first attach.
        return fragmentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (fragmentContextWrapper == null) {
            Context __context = super.getContext();
            fragmentContextWrapper = new  dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(__context, this);
            if(!injected) {
                // Set before the lookups, so if one throws, the remaining fields stay unset and no
                // later attach retries.
                injected = true;
                FragmentComponent __fragmentComponent = (FragmentComponent)c();
                TvFragment __tvFragment = (TvFragment)this;
                IptvComponent component = (IptvComponent)__fragmentComponent;

                // The first two come straight from the component; the repository goes through the
                // singleton component chain.
                __tvFragment.tvDependency = component.tvDependency();
                __tvFragment.sharedDependency = component.sharedDependency();
                __tvFragment.repository = component.activityComponent.retainedComponent.singletonComponent.repository();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        this.S = true;
        // A wrapper left from an earlier attach must belong to the same activity.
        ContextWrapper wrapper = fragmentContextWrapper;
        AppUtils.checkState(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                + " not be retained.");
        inject();
    }

    @java.lang.Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = v();
        // Views inflated here get a context wrapped around this fragment.
        return LayoutInflater.from(new  dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
        (inflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: only one manager is ever built per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }
}
