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
 * Base for AboutFragment only. contentLayoutId goes straight to BaseFragment, and inject casts
 * this to AboutFragment.
 */
public abstract class Hilt_AboutFragment<T extends ViewDataBinding> extends BaseFragment<T> implements b {

    public ContextWrapper componentContext;
    public volatile g componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AboutFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The volatile field lets the unlocked read see a complete g, so only one is ever built per
     * fragment.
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
        // A repeat call passes only when g.b of the held wrapper is that same activity object.
        l.d(componentContext == null || g.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            // super.m() is required because m() below returns componentContext, which is null
            // until this line.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            if (!injected) {
                injected = true;
                // settingsDependency comes from rootComponent through parentComponent and
                // outerComponent, not from this fragment's own component.
                AppFragmentComponent component = (AppFragmentComponent) c();
                ((AboutFragment) this).settingsDependency = ((AppFragmentComponentImpl) component).parentComponent.outerComponent.rootComponent.settingsDependency();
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
