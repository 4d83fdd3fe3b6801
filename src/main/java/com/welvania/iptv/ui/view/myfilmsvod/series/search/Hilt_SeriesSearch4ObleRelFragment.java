package com.welvania.iptv.ui.view.myfilmsvod.series.search;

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
 * Base for SeriesSearch4ObleRelFragment only. inject casts this to that class, so any other
 * subclass throws ClassCastException.
 */
public abstract class Hilt_SeriesSearch4ObleRelFragment extends DialogFragment implements b {

    public ContextWrapper componentContext;
    public volatile g componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking. The volatile field makes the unlocked null test sound, so g is built
     * at most once per fragment.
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
        // Only the first P or O call does the work. Later calls find componentContext already set
        // and skip it.
        if (componentContext == null) {
            // This must be super.m(), because m() below returns componentContext, which is still
            // null here.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            if (!injected) {
                injected = true;
                AppFragmentComponent component = (AppFragmentComponent) c();
                SeriesSearch4ObleRelFragment fragment = (SeriesSearch4ObleRelFragment) this;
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
        LayoutInflater result = super.Z(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public i1_2.a n() {
        return l.l(this, super.n());
    }
}
