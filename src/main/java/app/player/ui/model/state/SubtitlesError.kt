package app.player.ui.model.state

import app.player.state.SubtitlesState

/** The subtitle fetch failed with this exception. */
class SubtitlesError(@JvmField val exception: Exception) : SubtitlesState()
