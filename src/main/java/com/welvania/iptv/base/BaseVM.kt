package com.welvania.iptv.base

import androidx.lifecycle.ViewModel
import com.welvania.iptv.repository.DeviceRepository

/**
 * Base of the app's view models. deviceRepository is filled in by the view model provider right
 * after construction (ViewModelSwitchProvider), so it is a public field.
 */
open class BaseVM : ViewModel() {
    lateinit var deviceRepository: DeviceRepository
}
