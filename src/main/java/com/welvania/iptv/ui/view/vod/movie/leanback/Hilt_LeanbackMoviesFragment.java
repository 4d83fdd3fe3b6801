package com.welvania.iptv.ui.view.vod.movie.leanback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import e1.n.b.t;
import e1.r.i1_2;

import app.core.IptvComponent;
import app.core.RepositoryProvider;

import app.util.l;

import g1.a.a.c.c.g;
import g1.a.b.b;

import java.util.Objects;

/**
 * Hilt base for LeanbackMoviesFragment. It supplies the wrapped context and inflater and injects
 * once.
 */
public abstract class Hilt_LeanbackMoviesFragment extends t implements b {
    public ContextWrapper componentContext;
    /**
     * volatile, so c() can test for null without the lock and still see a fully built instance.
     */
    public volatile g componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context m() {
        return componentContext;
    }

    @Override
    public void O(Activity activity) {
        S = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Per the message, a repeat attach whose existing wrapper fails the g.b comparison with
        // this activity is rejected.
        l.d(contextWrapper == null || g.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void P(Context context) {
        super.P(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater Z(Bundle bundle) {
        LayoutInflater inflater = v();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    // Wraps the base context for Hilt and runs injection only once.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            // The flag is set before injecting, so an exception below leaves it true and nothing
            // re-runs.
            if (!injected) {
                injected = true;
                RepositoryProvider injector = (RepositoryProvider) c();
                // The cast throws unless this is a LeanbackMoviesFragment.
                LeanbackMoviesFragment fragment = (LeanbackMoviesFragment) this;
                // Besides the casts, this only checks that the component is non-null; no fragment
                // field is assigned.
                Objects.requireNonNull((IptvComponent) injector);
            }
        }
    }

    @Override
    public i1_2.a n() {
        return l.l(this, super.n());
    }

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check under componentLock stops a race from creating two
                    // managers.
                    componentManager = new g(this);
                }
            }
        }
        return componentManager.c();
    }
}
