package com.welvania.iptv.repository

/**
 * The xcloud repository under the name the leanback view models use; one class,
 * app.core.repository.IptvRepository.
 */
typealias XCloudTvRepository = app.core.repository.IptvRepository
