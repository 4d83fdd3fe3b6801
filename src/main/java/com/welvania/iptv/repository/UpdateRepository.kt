package com.welvania.iptv.repository

/**
 * The update-manifest settings under the name the update flow uses; one class,
 * app.core.repository.UpdateConfig.
 */
typealias UpdateRepository = app.core.repository.UpdateConfig
