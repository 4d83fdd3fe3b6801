/*
 * Application class that hands out the Hilt component held by an ApplicationComponentManager built
 * from a ComponentFactory. When the process starts, onCreate first fetches and casts that
 * component. It then chains a crash-logging handler ahead of the existing default uncaught
 * exception handler and loads the ThreeTen time zone data.
 */
package com.welvania.iptv

import android.app.Application

import app.iptv.core.ApplicationInjector
import app.core.ComponentFactory
import app.core.CrashLoggingHandler
import app.core.IptvComponent

import androidx.appcompat.app.AppCompatDelegate

import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import java.util.Objects

class IptvApplication: Application(), GeneratedComponentManager<Any> {

    /**
     * The init block runs while the Application is being constructed, so the vector flag is set
     * before onCreate or any activity inflates layouts.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
    val componentHolder = ApplicationComponentManager(ComponentFactory(this))

    companion object {
        const val initialState: Int = 0
    }

    override fun onCreate() {
        // Fetching the component here makes startup fail fast: the casts throw if it is not an
        // ApplicationInjector and IptvComponent.
        Objects.requireNonNull((generatedComponent() as ApplicationInjector as IptvComponent))
        super.onCreate()
        // The current handler is read before being replaced, so CrashLoggingHandler receives it
        // instead of it being lost.
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashLoggingHandler(oldHandler))

        // Install the time zone rules from the bundled TZDB asset once
        AndroidThreeTen.init(this)
    }

    override fun generatedComponent(): Any {
        return componentHolder.generatedComponent()
    }
}
