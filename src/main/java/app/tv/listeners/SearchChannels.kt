package app.tv.listeners

import app.util.showView
import com.welvania.iptv.ui.view.tv.TvFragment

// The steps of the live TV channel search (SearchToggleClickListener).

/** Closes the search: the menu's lists and the bottom bar come back, the list shows its genre again. */
suspend fun runViewCreatedBlock(fragment: TvFragment) {
    fragment.binding.channelMenuLayout.tvLangList.showView()
    fragment.binding.channelMenuLayout.tvGenreList.showView()
    fragment.binding.playerBotBotLayout.showView()
    fragment.setTestBoxMargins(3)
    fragment.searchChannels("")
    fragment.binding.channelMenuLayout.tvChannelList.requestFocus()
}

/** Opens the search: the field takes the focus, the list starts from the whole genre. */
suspend fun searchChannels(fragment: TvFragment) {
    fragment.searchChannels(fragment.binding.searchTvText.text?.toString().orEmpty())
    fragment.binding.searchTvText.requestFocus()
}

/** The query callback: filters the channel list by title as the text changes. */
fun searchChannelsQuery(fragment: TvFragment): (String?) -> Unit = { text ->
    if (fragment.view != null) fragment.searchChannels(text.orEmpty())
}
