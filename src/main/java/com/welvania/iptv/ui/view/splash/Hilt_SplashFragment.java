/*
 * Wires the splash fragment into Hilt. On the first attach it wraps the host context, builds the
 * fragment component, and reaches the app component through parent.parent.appComponent. It then
 * runs a fixed sequence of lookups and null checks on that component, and the final step assigns
 * the fragment's networkConnectivity. Any failed check throws and ends injection before that
 * assignment. getContext and inflated layouts use the wrapped context, and view models come from a
 * factory that AppUtils resolves from the default one.
 */
package com.welvania.iptv.ui.view.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;
import app.core.IptvComponent;
import app.core.RepositoryProvider;
import app.db.dao.LiveItemDao;
import app.db.dao.LiveQualityDao;
import app.db.dao.LiveItemDaoImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for SplashFragment. Only networkConnectivity is set on the fragment; the other lookups in
 * inject run only for their checks and keep no value.
 */
public abstract class Hilt_SplashFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Assigned on the first attach and returned by getContext, so the fragment reports a null
     * context before then.
     */
    public ContextWrapper fragmentContextWrapper;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to any thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SplashFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        inject();
    }

    @Override
    public Context getContext() {
        return fragmentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads call this. The wrapper null check limits the work to the first call,
     * and the cast throws ClassCastException unless this instance is a SplashFragment.
     */
    public final void inject() {
        if (fragmentContextWrapper == null) {
            // Uses super because this class's getContext returns the wrapper, which is not yet
            // set.
            Context __context = super.getContext();
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(__context, this);
            if(!injected) {
                // The flag and the wrapper are set before any lookup, so if a check below throws,
                // a later attach skips injection and networkConnectivity stays unset.
                injected = true;
                RepositoryProvider __fragmentComponent = (RepositoryProvider)generatedComponent();
                SplashFragment __splashFragment = (SplashFragment)this;
                IptvComponent component = __fragmentComponent.parent.parent.appComponent;

                // The dependencies below are only null-checked; the results are not stored.
                component.sharedDependency();
                // checkNotNullExpressionValue throws a NullPointerException naming the given label
                // when the value is null.
                Intrinsics.checkNotNullExpressionValue(RepositoryProvider.scalarApi(component), "scalarApi");
                org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
                // The same label is used as in the check above, so a null from either API produces
                // the same message.
                Intrinsics.checkNotNullExpressionValue(RepositoryProvider.alternateScalarApi(component), "scalarApi");
                LiveItemDaoImpl tvDao = RepositoryProvider.tvDao(component);
                LiveItemDao tvDao4Watched = RepositoryProvider.tvDao4Watched(component);
                LiveQualityDao tvDaoQuality = RepositoryProvider.tvDaoQuality(component);
                // All three DAOs are fetched before any of them is checked, so every lookup runs
                // even if the first result is null.
                Intrinsics.checkNotNullExpressionValue(tvDao, "tvDao");
                Intrinsics.checkNotNullExpressionValue(tvDao4Watched, "tvDao4Watched");
                Intrinsics.checkNotNullExpressionValue(tvDaoQuality, "tvDaoQuality");

                // Reached only if every check above passes.
                __splashFragment.networkConnectivity = RepositoryProvider.splashDependency(component);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to the same activity.
        ContextWrapper wrapper = fragmentContextWrapper;
        AppUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                + " not be retained.");
        inject();
    }

    @java.lang.Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapped inflater makes layouts inflated here see the same component-aware context as
        // getContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper
        (inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is unset, and the inner
        // check keeps a single instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
