package com.welvania.iptv.ui.view.vod.movie.grid_cineflix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import e1.r.i1_2;

import app.core.ComponentModules;
import app.core.IptvComponent;
import app.core.RepositoryProvider;

import app.util.l;

import g1.a.a.c.c.g;
import g1.a.b.b;

/**
 * Generic Hilt base for MoviesGridFragment. It keeps BaseFragment's binding type T and adds the
 * context wrapping and one-time injection.
 */
public abstract class Hilt_MoviesGridFragment<T extends ViewDataBinding> extends BaseFragment<T> implements b {
    public ContextWrapper componentContext;
    /**
     * volatile for the double-checked creation in c(): readers that skip the lock still see a
     * complete object.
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
        // The check fails only when a wrapper exists and g.b of it is not this activity, as the
        // message describes.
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
        // Built on the first attach only. Later attaches reuse this wrapper, which is what the
        // check above compares against.
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Marked before the component is touched, so an exception during injection is not
            // retried.
            if (!injected) {
                injected = true;
                RepositoryProvider injector = (RepositoryProvider) c();
                MoviesGridFragment fragment = (MoviesGridFragment) this;
                IptvComponent component = (IptvComponent) injector;
                // Unlike the sibling fragments, this one stores a value on the fragment:
                // dependency comes from the component.
                fragment.dependency = component.provideDependency();
                ComponentModules.provide(component.parentComponent.rootComponent.module);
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
                    // Created only inside the lock after a second null check, so concurrent
                    // callers share one manager.
                    componentManager = new g(this);
                }
            }
        }
        return componentManager.c();
    }

    public Hilt_MoviesGridFragment(int layoutId) {
        super(layoutId);
    }
}
