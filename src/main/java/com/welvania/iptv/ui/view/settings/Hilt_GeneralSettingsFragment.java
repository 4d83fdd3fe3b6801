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

import java.util.Objects;

/**
 * Base for GeneralSettingsFragment only. inject casts this to it and throws ClassCastException for
 * any other subclass.
 */
public abstract class Hilt_GeneralSettingsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements b {

    public ContextWrapper componentContext;
    public volatile g componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_GeneralSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Double-checked locking on a volatile field builds g at most once per fragment, even across
     * threads.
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
        // A repeat call passes only if g.b of the held wrapper is the same activity object.
        l.d(componentContext == null || g.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            // Use super.m(), not m(), because m() returns componentContext, which is null until
            // this assignment.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            if (!injected) {
                injected = true;
                AppFragmentComponent component = (AppFragmentComponent) c();
                GeneralSettingsFragment fragment = (GeneralSettingsFragment) this;
                Objects.requireNonNull((AppFragmentComponentImpl) component);
            }
        }
    }

    @Override
    public Context m() {
        return componentContext;
    }

    /**
     * Each call wraps a fresh inflater context, separate from componentContext.
     */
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
