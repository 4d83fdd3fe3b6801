package com.welvania.iptv.ui.view.settings;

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
 * Base for UserSettingsFragment that sets its repository on the first attach. Any subclass must be
 * a UserSettingsFragment, because inject casts this to that type.
 */
public abstract class Hilt_UserSettingsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public ContextWrapper fragmentContextWrapper;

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
        // Null until inject runs on the first attach, so callers before that get null.
        return fragmentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // A non-null wrapper means setup already ran, so repeat attaches do nothing here.
        if (fragmentContextWrapper == null) {
            Context __context = super.getContext();
            fragmentContextWrapper = new  dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(__context, this);
            if(!injected) {
                // Set before the component lookup, so a lookup that throws is not retried on a
                // later attach.
                injected = true;
                FragmentComponent __fragmentComponent = (FragmentComponent)c();
                UserSettingsFragment __userSettingsFragment = (UserSettingsFragment)this;

                __userSettingsFragment.repository = ((IptvComponent)__fragmentComponent).activityComponent.retainedComponent.singletonComponent.repository();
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
        // Views inflated from this inflater get a context wrapped around this fragment, not the
        // bare one.
        return LayoutInflater.from(new  dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
        (inflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking on the volatile field: the lock is taken only until the manager
        // exists, and at most one is built.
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
