package com.welvania.iptv.ui.view.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e1.n.b.t;
import e1.r.i1_2;

import app.util.l;

import app.di.components.AppFragmentComponent;
import app.di.components.AppFragmentComponentImpl;

import g1.a.a.c.c.g;
import g1.a.b.b;

import java.util.Objects;

/**
 * Base for SettingsTopMenuFragment only. inject casts this to it, which fails for any other
 * subclass.
 */
public abstract class Hilt_SettingsTopMenuFragment extends t implements b {

    public ContextWrapper componentContext;
    public volatile g componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking on the volatile field builds g at most once per fragment.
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
        // Only the first P or O call acts. Later calls find componentContext already set.
        if (componentContext == null) {
            // super.m() is needed because m() returns componentContext, which is still null here.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            if (!injected) {
                injected = true;
                AppFragmentComponent component = (AppFragmentComponent) c();
                SettingsTopMenuFragment fragment = (SettingsTopMenuFragment) this;
                // Nothing is assigned, but the cast still throws if c() returns another type.
                Objects.requireNonNull((AppFragmentComponentImpl) component);
            }
        }
    }

    @Override
    public Context m() {
        return componentContext;
    }

    /**
     * Each call builds a new wrapper, independent of componentContext.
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
