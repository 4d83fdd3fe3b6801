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
 * Base for ContentSettingsFragment only. inject casts this to it, so another subclass fails with
 * ClassCastException.
 */
public abstract class Hilt_ContentSettingsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements b {

    public ContextWrapper componentContext;
    public volatile g componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ContentSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Double-checked locking gives one g per fragment. The volatile field makes the first,
     * unlocked null test sound.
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
        // This runs once. The first P or O call sets componentContext, and later calls skip
        // everything.
        if (componentContext == null) {
            // super.m() is required because m() here returns componentContext, which is still
            // null.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            if (!injected) {
                injected = true;
                AppFragmentComponent component = (AppFragmentComponent) c();
                ContentSettingsFragment fragment = (ContentSettingsFragment) this;
                // Nothing is injected, but the cast still throws if c() returns another component
                // type.
                Objects.requireNonNull((AppFragmentComponentImpl) component);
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
