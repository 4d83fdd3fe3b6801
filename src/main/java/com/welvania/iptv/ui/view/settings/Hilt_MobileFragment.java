package com.welvania.iptv.ui.view.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e1.r.i1_2;

import app.util.l;

import app.di.components.AppFragmentComponent;
import app.di.components.AppFragmentComponentImpl;

import g1.a.a.c.c.g;
import g1.a.b.b;

/**
 * Base for MobileFragment only. inject casts this to it in order to set settingsDependency.
 */
public abstract class Hilt_MobileFragment<T extends ViewDataBinding> extends BaseFragment<T> implements b {

    public ContextWrapper componentContext;
    public volatile g componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MobileFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The volatile field plus the lock give one g per fragment, and later calls skip locking.
     */
    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new g(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public void P(Context context) {
        super.P(context);
        inject();
    }

    @Override
    public void O(Activity activity) {
        S = true;
        l.d(componentContext == null || g.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        // The first P or O call wraps and injects. Repeat calls find componentContext set and do
        // nothing.
        if (componentContext == null) {
            // super.m() is used because m() below returns this field, which is still null here.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            if (!injected) {
                injected = true;
                // settingsDependency is taken from rootComponent via the parent chain. The
                // injected flag stops a second assignment even if componentContext is cleared.
                AppFragmentComponent component = (AppFragmentComponent) c();
                ((MobileFragment) this).settingsDependency = ((AppFragmentComponentImpl) component).parentComponent.outerComponent.rootComponent.settingsDependency();
            }
        }
    }

    @Override
    public Context m() {
        return componentContext;
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater result = v();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public i1_2.a n() {
        return l.l(this, super.n());
    }
}
