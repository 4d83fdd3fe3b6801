package com.welvania.iptv.ui.view.vod.genre_filtered_vod;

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
 * Hilt base for XCloudTvKidsFragment. It wraps the context and the inflater, and injects at most
 * once per instance.
 */
public abstract class Hilt_XCloudTvKidsFragment extends t implements b {
    /**
     * volatile, so the unlocked check in c() never sees a manager that is only partly built.
     */
    public volatile g componentManager;
    public ContextWrapper componentContext;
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
        // The first attach always passes. A later attach must match the existing wrapper per g.b,
        // or it fails with the message below.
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
            // The flag is set before injecting, so if a step below throws, injection is never
            // retried.
            if (!injected) {
                injected = true;
                RepositoryProvider injector = (RepositoryProvider) c();
                // Throws ClassCastException unless this instance is an XCloudTvKidsFragment.
                XCloudTvKidsFragment fragment = (XCloudTvKidsFragment) this;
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
                // The re-check under the lock stops two threads from each creating a manager.
                if (componentManager == null) {
                    componentManager = new g(this);
                }
            }
        }
        return componentManager.c();
    }
}
