package app.core.prefs

import android.content.Context
import com.welvania.iptv.network.NetworkConnectivity

/**
 * The app-wide network helper that the app component builds once on the application context and
 * injects wherever a NetworkConnectivity is asked for.
 */
class AppPrefs(context: Context) : NetworkConnectivity(context)
