package com.welvania.iptv.ui.view.search.cineflix_search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e1.r.i1_2;

import app.util.l;

import app.di.components.AppFragmentComponent;
import app.di.components.AppFragmentComponentImpl;

import g1.a.a.c.c.g;
import g1.a.b.b;

/**
 * Base for VodSearchFragment only. inject casts this to it in order to set vodSearchDependency.
 */
public abstract class Hilt_VodSearchFragment extends DialogFragment implements
        b {

    public ContextWrapper componentContext;
    public volatile g componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking over a volatile field, so g is built at most once per fragment, even
     * across threads.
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
        // A repeat call passes only if g.b of the held wrapper is that same activity object.
        l.d(componentContext == null || g.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            // super.m() is required because m() below returns componentContext, which is null
            // until here.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            // The injected flag keeps vodSearchDependency from being set twice, even if
            // componentContext is cleared.
            if (!injected) {
                injected = true;
                AppFragmentComponent component = (AppFragmentComponent) c();
                ((VodSearchFragment) this).vodSearchDependency = ((AppFragmentComponentImpl) component).vodSearchDependency();
            }
        }
    }

    @Override
    public Context m() {
        return componentContext;
    }

    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater result = super.Z(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public i1_2.a n() {
        return l.l(this, super.n());
    }
}
