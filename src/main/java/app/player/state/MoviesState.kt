package app.player.state

/**
 * What NewPlayerViewModel.state holds: Loading, StreamsLoaded or MoviesError. Not sealed, since
 * Loading and MoviesError live in app.player.ui.model.state.
 */
abstract class MoviesState
