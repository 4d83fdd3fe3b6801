package com.welvania.iptv.repository

/**
 * The main-API repository under the package TvVM imports it from; one class,
 * app.core.repository.RedIptvRepository.
 */
typealias RedIptvRepository = app.core.repository.RedIptvRepository
