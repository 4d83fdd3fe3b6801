package com.welvania.iptv.base

/**
 * Base of the Cineflix view models (MoviesGridVM, ExoVM). It adds nothing to BaseVM: the provider
 * builds it with no arguments and sets only deviceRepository.
 */
open class BaseCineflixVM : BaseVM()
