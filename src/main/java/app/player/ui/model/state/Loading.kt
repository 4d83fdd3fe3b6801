package app.player.ui.model.state

import app.player.state.MoviesState

/** The first state of NewPlayerViewModel.state, before any stream fetch has finished. */
object Loading : MoviesState()
