package app.player.ui.model.state

import app.player.state.MoviesState

/** The stream fetch failed with this exception. */
class MoviesError(@JvmField val exception: Exception) : MoviesState()
