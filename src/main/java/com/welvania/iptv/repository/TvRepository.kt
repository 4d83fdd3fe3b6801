package com.welvania.iptv.repository

/**
 * The live-TV repository under the name TvVM uses; one class, app.core.repository.RepositoryBundle.
 */
typealias TvRepository = app.core.repository.RepositoryBundle
