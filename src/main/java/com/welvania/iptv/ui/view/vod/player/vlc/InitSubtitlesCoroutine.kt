/*
 * Moves focus to the fragment's subtitle list and selects its first row; invoke builds a fresh
 * instance around the same fragment and runs invokeSuspend on it.
 */
package com.welvania.iptv.ui.view.vod.player.vlc

import kotlin.coroutines.Continuation

class InitSubtitlesCoroutine(private val fragment: VodVlcPlayerFragment) {
    fun create(value: Any?, continuation: Continuation<*>?): InitSubtitlesCoroutine {
        return InitSubtitlesCoroutine(fragment)
    }

    fun invoke(value: Any?, continuation: Continuation<*>?): Unit {
        return (create(value, continuation)).invokeSuspend(Unit)
    }

    fun invokeSuspend(result: Any?): Unit {

        fragment.subtitleListView.requestFocus()

        fragment.subtitleListView.setSelection(0)

        return
    }
}
