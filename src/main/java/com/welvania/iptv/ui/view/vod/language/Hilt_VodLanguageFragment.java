package com.welvania.iptv.ui.view.vod.language;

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
 * Hilt base for the VodLanguageFragment dialog. It supplies a wrapped context and inflater and
 * injects into the subclass once.
 */
public abstract class Hilt_VodLanguageFragment extends DialogFragment implements b {
    public boolean injected = false;
    /**
     * volatile, so the lock-free read in c() sees a fully constructed manager.
     */
    public volatile g componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    @Override
    public Context m() {
        // Null until initializeComponentContext has run.
        return componentContext;
    }

    @Override
    public void O(Activity activity) {
        S = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach is accepted only when the wrapper already built passes the g.b
        // comparison with this activity.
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
        LayoutInflater inflater = super.Z(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    // Wraps the base context for Hilt and runs injection only once.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Flipped before the injector is used, so a failure below is not retried on a later
            // attach.
            if (!injected) {
                injected = true;
                RepositoryProvider injector = (RepositoryProvider) c();
                // Any subclass other than VodLanguageFragment fails this cast.
                VodLanguageFragment fragment = (VodLanguageFragment) this;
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
                // The locked second check keeps c() from building the manager twice under
                // concurrent calls.
                if (componentManager == null) {
                    componentManager = new g(this);
                }
            }
        }
        return componentManager.c();
    }
}
