/*
 * Supplies dependency injection for AdultLiveFragment through Hilt's FragmentComponentManager.
 * Both onAttach overloads end in inject. On the first pass, inject wraps the host context and
 * copies a device repository, a token header interceptor and device info from the fragment
 * component into the subclass. generatedComponent lazily creates the manager that inject reads.
 * getContext and the layout inflater hand out the wrapped context, and the default view-model
 * factory is routed through AppUtils.resolveFactory.
 */
package com.welvania.iptv.ui.view.adult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;

import app.core.AbstractPlayerBase;
import app.core.RepositoryProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AdultLiveFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * The manager is volatile so that a manager built under componentLock by one thread is seen
     * fully by others on the unlocked fast path.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays null until the first inject. A non-null value marks the fragment as already attached
     * once.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The whole body is skipped once componentContext is set, so later attaches reuse the first
     * wrapper and the first injected values.
     */
    public final void inject() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                AbstractPlayerBase component = (AbstractPlayerBase) generatedComponent();
                // The cast through Object lets this base class write fields declared on
                // AdultLiveFragment. It throws ClassCastException for any other subclass.
                AdultLiveFragment fragment = (AdultLiveFragment) (Object) this;
                RepositoryProvider provider = (RepositoryProvider) component;
                fragment.deviceRepository = provider.createDeviceRepository();
                // The value from createDataSourceVm is stored in the fragment's
                // tokenHeaderInterceptor field.
                fragment.tokenHeaderInterceptor = provider.createDataSourceVm();
                // Device info comes from the application-level component, reached through two
                // parent links. A null link throws NullPointerException after the two repository
                // fields are already set.
                fragment.deviceInfo = provider.parent.parent.appComponent.getDeviceInfo();
            }
        }
    }

    public Hilt_AdultLiveFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check passes on a first attach. On a later attach it passes only if the activity
        // behind the stored wrapper is this same activity.
        AppUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragment.onAttach(Context) already calls onAttach(Activity) when hosted by an activity,
        // so inject can run twice. Its null check makes the second call do nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the fragment itself, so they
        // can reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures that at most one manager is built even if several threads
        // call at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the host context, so this is null before the first
        // attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // AppUtils.resolveFactory receives the standard factory and returns the one used for this
        // fragment's view models.
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
