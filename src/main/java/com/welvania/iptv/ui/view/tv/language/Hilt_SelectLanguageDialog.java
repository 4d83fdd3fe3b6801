package com.welvania.iptv.ui.view.tv.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import e1.r.ViewModelProvider;

import app.util.AppUtils;
import app.core.FragmentComponent;
import app.core.IptvComponent;

import g1.a.a.c.c.FragmentComponentManager;
import g1.a.b.GeneratedComponentManager;

import java.util.Objects;

/**
 * Base for SelectLanguageDialog. It gets no injected fields; injection only confirms a component
 * is available. Any subclass must be a SelectLanguageDialog because of the cast.
 */
public abstract class Hilt_SelectLanguageDialog extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        injectDialog();
    }

    @Override
    public Context getContext() {
        // Null until the first attach runs injectDialog.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.resolveFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectDialog() {
        if (contextWrapper == null) {
            Context __context = super.getContext();
            contextWrapper = new  dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(__context, this);
            if(!injected) {
                // Set before the lookup, so a lookup that throws is not retried on a later attach.
                injected = true;
                FragmentComponent __fragmentComponent = (FragmentComponent)c();
                SelectLanguageDialog __selectlanguagedialog = (SelectLanguageDialog)this;
                // Throws NullPointerException if the component lookup returned null.
                Objects.requireNonNull((IptvComponent)__fragmentComponent);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        this.S = true;
        // A wrapper left from an earlier attach must belong to the same activity.
        ContextWrapper wrapper = contextWrapper;
        AppUtils.checkState(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                + " not be retained.");
        injectDialog();
    }

    @java.lang.Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Starts from DialogFragment's own inflater so its dialog setup still runs before the
        // context is wrapped.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new  dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
        (inflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking on the volatile field; at most one manager per dialog.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }
}
