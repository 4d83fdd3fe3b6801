package com.welvania.iptv.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Answers whether the device has a network connection. MainActivity polls isNetworkConnected for
 * its offline dialog; SplashFragment asks isNetworkAvailable before it logs in.
 */
open class NetworkConnectivity(val context: Context) {

    private val connectivityManager: ConnectivityManager?
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    /** True while the active network reports a connection. */
    fun isNetworkConnected(): Boolean {
        @Suppress("DEPRECATION")
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    /** True when the active network can reach the internet. */
    fun isNetworkAvailable(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return isNetworkConnected()
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
