package com.welvania.iptv.repository

/**
 * The Cineflix repository under the package the view models import it from; one class,
 * app.core.repository.CineflixRepository.
 */
typealias CineflixRepository = app.core.repository.CineflixRepository
