package com.welvania.iptv.ui.view.myfilmsvod.year;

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

import java.util.Objects;

/**
 * Base for VodYear4MyListFragment only. inject casts this to that class, so any other subclass
 * gets ClassCastException.
 */
public abstract class Hilt_VodYear4MyListFragment extends DialogFragment implements b {

    public ContextWrapper componentContext;
    public volatile g componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The volatile field plus the lock keep two threads from each creating a g. Once it is set,
     * calls skip locking.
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
        // A repeat call passes only when g.b of the held wrapper is the same activity object,
        // compared by identity.
        l.d(componentContext == null || g.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            // Must call super.m(), because m() below returns componentContext, which is null until
            // this assignment.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            if (!injected) {
                injected = true;
                AppFragmentComponent component = (AppFragmentComponent) c();
                VodYear4MyListFragment fragment = (VodYear4MyListFragment) this;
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
        LayoutInflater result = super.Z(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public i1_2.a n() {
        return l.l(this, super.n());
    }
}
