package com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import e1.r.i1_2;

import app.core.IptvComponent;
import app.core.RepositoryProvider;

import app.util.l;

import g1.a.a.c.c.g;
import g1.a.b.b;

/**
 * Hilt base for the MovieDetailFragment dialog. It gives the subclass a wrapped context and
 * inflater and injects once.
 */
public abstract class Hilt_MovieDetailFragment extends DialogFragment implements b {
    public ContextWrapper componentContext;
    public boolean injected = false;
    /**
     * volatile, so the unlocked fast path in c() reads a fully published manager.
     */
    public volatile g componentManager;
    public final Object componentLock = new Object();

    @Override
    public void O(Activity activity) {
        S = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Any attach after the first must pass the g.b check against the stored wrapper, or it
        // fails with the message below.
        l.d(contextWrapper == null || g.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    // Wraps the base context for Hilt and runs injection only once.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Guarded separately from the wrapper check. It is set first, so a failing injection
            // does not run again.
            if (!injected) {
                injected = true;
                RepositoryProvider injector = (RepositoryProvider) c();
                // A ClassCastException is thrown here for any subclass other than
                // MovieDetailFragment.
                MovieDetailFragment fragment = (MovieDetailFragment) this;
                ((IptvComponent) injector).provideDependency();
            }
        }
    }

    @Override
    public void P(Context context) {
        super.P(context);
        initializeComponentContext();
    }

    @Override
    public Context m() {
        // Null before the first attach, since only initializeComponentContext assigns it.
        return componentContext;
    }

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Built under the lock after a re-check, so at most one manager ever exists
                    // per fragment.
                    componentManager = new g(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public LayoutInflater Z(Bundle bundle) {
        LayoutInflater inflater = super.Z(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public i1_2.a n() {
        return l.l(this, super.n());
    }
}
