package app.core;

import android.os.Bundle;

import app.util.AppUtils;

import e1.r.i1_2;

public abstract class BaseInjectedActivity extends e1.b.c.m implements g1.a.b.b {

    public volatile g1.a.a.c.c.a componentCache;
    public final Object componentLock;
    public boolean injected;

    /**
     * injected starts false before the injector is registered, so the first run of the injector
     * does the work.
     */
    public BaseInjectedActivity() {

        this.componentLock = new Object();
        this.injected = false;
        this.k(new ActivityInjector(this));

    }

    @Override
    public final Object c() {

        // Double-checked creation: componentLock guards the build, and the volatile componentCache
        // lets later callers skip the lock.
        if (this.componentCache == null) {

            synchronized (this.componentLock) {

                if (this.componentCache == null) {

                    this.componentCache = new g1.a.a.c.c.a(this);

                }

            }

        }

        return this.componentCache.c();
    }

    @Override
    public i1_2.a m() {

        i1_2.a defaultFactory = super.m();
        ComponentHolder componentHolder = AppUtils.findComponent(this, ComponentHolder.class);
        g1.a.a.c.b.a componentBuilder = componentHolder.newComponentBuilder();
        // Extras are passed as null when the activity has no intent.
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        return componentBuilder.a(this, extras, defaultFactory);

    }
}
