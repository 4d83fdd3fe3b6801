/*
 * Holds the RedIptvRepository that submitUserCode reads; the context parameter is not kept as a
 * property.
 */
package com.welvania.iptv.ui.view.settings

import android.content.Context
import app.core.repository.RedIptvRepository
import com.welvania.iptv.base.BaseVM

class SettingsUserCodeVM(
    context: Context,
    val redIptvRepository: RedIptvRepository
) :BaseVM() {

}
