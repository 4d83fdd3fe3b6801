package com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail;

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

import java.util.Objects;

/**
 * Hilt base for the MovieDetailXcloudFragment dialog. It wraps the context and inflater and
 * injects into the subclass a single time.
 */
public abstract class Hilt_MovieDetailXcloudFragment extends DialogFragment implements b {
    public boolean injected = false;
    public ContextWrapper componentContext;
    /**
     * volatile, so the null check outside the lock in c() cannot see a partly constructed manager.
     */
    public volatile g componentManager;
    public final Object componentLock = new Object();

    @Override
    public void O(Activity activity) {
        S = true;
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes. A repeat one must have a stored wrapper that passes g.b against
        // this activity, or it fails with the message.
        l.d(contextWrapper == null || g.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    // Wraps the base context for Hilt and runs injection only once.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Set ahead of the injection steps, so an exception below is never followed by a
            // second attempt.
            if (!injected) {
                injected = true;
                RepositoryProvider injector = (RepositoryProvider) c();
                // Fails with ClassCastException unless this is a MovieDetailXcloudFragment.
                MovieDetailXcloudFragment fragment = (MovieDetailXcloudFragment) this;
                // Only the non-null check runs here; the fragment receives no injected field.
                Objects.requireNonNull((IptvComponent) injector);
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
        return componentContext;
    }

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Double-checked: concurrent first calls to c() still end up sharing one
                    // manager.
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
