package com.welvania.iptv

import android.app.Application

import app.iptv.core.ApplicationInjector
import app.core.ComponentFactory
import app.core.CrashLoggingHandler
import app.core.IptvComponent

import e1.b.c.o
import e1.b.h.n2

import g1.a.a.c.c.f
import g1.a.b.b

import java.util.Objects

import o1.d.a.f.e

class IptvApplication: Application(), b<Any> {

    init {
        o.p
        n2.a = true
    }
    val componentHolder = f(ComponentFactory(this))

    companion object {
        const val initialState: Int = 0
    }

    override fun onCreate() {
        // Fails before super.onCreate if the component from c() is not an ApplicationInjector and
        // IptvComponent.
        Objects.requireNonNull((c() as ApplicationInjector as IptvComponent))
        super.onCreate()
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The previous default handler is passed in so it is kept rather than replaced outright.
        Thread.setDefaultUncaughtExceptionHandler(CrashLoggingHandler(oldHandler))

        // Install the time zone rules from the bundled TZDB asset once
        if (!f1.f.b.a.a.getAndSet(true)) {
            val initializer = f1.f.b.b(this, "org/threeten/bp/TZDB.dat")
            // getAndSet flips the flag first, so this block runs at most once per process.
            if (e.a.get()) {
                throw IllegalStateException("Already initialized")
            }
            if (!e.b_3.compareAndSet(null, initializer)) {
                throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
            }
        }
    }

    override fun c(): Any {
        // The component comes from componentHolder, which is built with this application.
        return componentHolder.c()
    }
}
