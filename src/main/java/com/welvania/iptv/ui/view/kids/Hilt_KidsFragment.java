package com.welvania.iptv.ui.view.kids;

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

import app.core.AbstractPlayerBase;
import app.core.RepositoryProvider;

import g1.a.a.c.c.g;
import g1.a.b.b;

import java.util.Objects;

/**
 * Base for KidsFragment: it wraps the context on first attach and resolves the component, but
 * assigns no fields.
 */
public abstract class Hilt_KidsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements b {

    /**
     * Volatile so the double-checked creation in c() publishes a fully built instance.
     */
    public volatile g componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs from both attach paths; only the first call, while componentContext is null, does work.
     */
    public final void inject() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                AbstractPlayerBase component = (AbstractPlayerBase) c();
                KidsFragment fragment = (KidsFragment) this;
                // Only a null component fails here, with NullPointerException.
                Objects.requireNonNull((RepositoryProvider) component);
            }
        }
    }

    public Hilt_KidsFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void O(Activity activity) {
        S = true;
        ContextWrapper contextWrapper = componentContext;
        // Holds on first attach, or when g.b of the wrapper is this same activity.
        l.d(
                contextWrapper == null || g.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        inject();
    }

    @Override
    public void P(Context context) {
        super.P(context);
        inject();
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inflater = v();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object c() {
        // Created at most once under componentLock; later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public Context m() {
        // Null until inject() has run.
        return componentContext;
    }

    @Override
    public i1_2.a n() {
        return l.l(this, super.n());
    }
}
