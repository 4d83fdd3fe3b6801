package app.player.state

/**
 * What NewPlayerViewModel.subtitleResult holds: SubtitlesLoaded or SubtitlesError. Not sealed,
 * since SubtitlesError lives in app.player.ui.model.state.
 */
abstract class SubtitlesState
