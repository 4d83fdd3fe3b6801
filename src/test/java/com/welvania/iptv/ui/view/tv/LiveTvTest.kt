package com.welvania.iptv.ui.view.tv

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import app.ui.binding.LiveChannelBinding4
import android.widget.VideoView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.Player
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.xcloudtv.zeentv.R
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app as the known box and waits for the live TV screen and its first channel. */
fun startLiveTv(): Pair<MainActivity, TvFragment> {
    AppTestSupport.prepare()
    val activity = AppTestSupport.launchMain().get()
    AppTestSupport.runFor(3000)
    // The splash video has no frames here: end it as the player would.
    activity.window.decorView.allViews().filterIsInstance<VideoView>().forEach { video ->
        shadowOf(video).onCompletionListener?.onCompletion(null)
    }
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    var tv: TvFragment? = null
    for (i in 0 until 100) {
        AppTestSupport.runFor(100)
        tv = host.childFragmentManager.fragments.filterIsInstance<TvFragment>().firstOrNull()
        if (tv != null && tv.currentPlayableUrl != null) break
    }
    assertNotNull("the app reaches the live TV screen", tv)
    return activity to tv!!
}

fun View.allViews(): List<View> =
    if (this is android.view.ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).allViews() } else listOf(this)

fun MainActivity.press(keyCode: Int) {
    onKeyDown(keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
    onKeyUp(keyCode, KeyEvent(KeyEvent.ACTION_UP, keyCode))
    AppTestSupport.runFor(300)
}

@RunWith(RobolectricTestRunner::class)
class LiveTvTest {

    @Test
    fun watchLiveTvFromTheStartZapAndSeeTheInfoBar() {
        val (activity, tv) = startLiveTv()
        val menu = tv.binding.channelMenuLayout
        // Languages/countries: ALL first, then the index's groups.
        val languages = (0 until menu.tvLangList.adapter.count).map { (menu.tvLangList.adapter.getItem(it) as IndexLocal.CountryAndLanguage).name }
        assertEquals(listOf("ALL", "English", "Turkish", "United Kingdom", "Sports"), languages)
        // Genres: all and favourites first.
        val genres = (0 until menu.tvGenreList.adapter.count).map { (menu.tvGenreList.adapter.getItem(it) as IndexLocal.Index.Genres).id }
        assertEquals(listOf(-21, -20), genres.take(2))
        // ALL lists every channel except the adult genre.
        assertEquals(6, menu.tvChannelList.adapter.count)
        // The playing channel's row shows the playing mark, the other rows keep its place empty.
        val marks = (0 until menu.tvChannelList.childCount).map { (menu.tvChannelList.getChildAt(it).tag as LiveChannelBinding4).ivPlayingGif.visibility }
        assertEquals(listOf(View.VISIBLE) + List(marks.size - 1) { View.INVISIBLE }, marks)

        // The first channel's stream link was resolved through the server's redirect and played.
        assertEquals("News One", tv.currentChannel!!.title)
        assertTrue(tv.currentPlayableUrl!!.endsWith("/media/live/101/FHD/index.m3u8"))
        assertTrue(AppTestSupport.backend.requests().contains("GET /live/101/FHD"))
        AppTestSupport.runUntil { tv.player!!.playbackState == Player.STATE_READY }
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /media/live/101/FHD/") })
        assertEquals(Player.STATE_READY, tv.player!!.playbackState)

        // Info bar: channel, now/next from the daily EPG, hidden after its 8 s.
        assertEquals(View.VISIBLE, tv.binding.infoBarChannel.infoLayout.visibility)
        assertEquals("News One", tv.binding.infoBarChannel.mLiveItem!!.title)
        // The EPG may come after the stream: it fills the info bar then.
        AppTestSupport.runUntil { tv.binding.infoBarChannel.mNextProgramme != null }
        assertNotNull(tv.binding.infoBarChannel.mCurrentProgramme)
        assertNotNull(tv.binding.infoBarChannel.mNextProgramme)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(View.GONE, tv.binding.infoBarChannel.infoLayout.visibility)

        // Zapping, once BACK has closed the channel menu and then the info bar: down, up, typed digits, page down.
        repeat(2) { AppTestSupport.press(activity.window.decorView, KeyEvent.KEYCODE_BACK) }
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals("Sport Arena", tv.currentChannel!!.title)
        activity.press(KeyEvent.KEYCODE_DPAD_UP)
        activity.press(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals("Kids Planet", tv.currentChannel!!.title)
        activity.press(KeyEvent.KEYCODE_4)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        AppTestSupport.runFor(500)
        assertEquals("Spor TR", tv.currentChannel!!.title)
        activity.press(KeyEvent.KEYCODE_PAGE_DOWN)
        assertEquals(5, tv.channelListPosition)
        AppTestSupport.runUntil { AppTestSupport.backend.requests().contains("GET /live/106/FHD") }
        assertTrue(AppTestSupport.backend.requests().contains("GET /live/106/FHD"))
    }

    @Test
    fun favouritesAddedAndRemovedFromTheInfoBar() {
        val (activity, tv) = startLiveTv()
        val menu = tv.binding.channelMenuLayout
        val genres = menu.tvGenreList
        // No favourites yet: the favourites genre shows the snackbar and keeps the list.
        genres.performItemClick(null, 1, 1)
        AppTestSupport.runFor(300)
        assertTrue(activity.window.decorView.allViews().any { it is android.widget.TextView && it.isShown && it.text.toString() == "Add a Favourite Cahannel" })
        assertEquals(6, menu.tvChannelList.adapter.count)

        // Add the playing channel with the channel menu's widget; the info bar then offers its removal.
        tv.handleOK()
        activity.window.decorView.findViewById<View>(R.id.widget_fav)!!.performClick()
        AppTestSupport.runUntil { tv.liveItems.isNotEmpty() }
        tv.showInfoBar(null)
        assertEquals(View.GONE, tv.binding.infoBarChannel.ibFav.visibility)
        assertEquals(View.VISIBLE, tv.binding.infoBarChannel.ibUnfav.visibility)
        // The menu's favourites widget picks the favourites genre.
        activity.window.decorView.findViewById<View>(R.id.widget_fav_list)!!.performClick()
        AppTestSupport.runFor(300)
        assertEquals(listOf("News One"), (0 until menu.tvChannelList.adapter.count).map { (menu.tvChannelList.adapter.getItem(it) as com.welvania.iptv.api.models.contentlist.LiveItem).title })

        // Remove it again: the empty favourites genre falls back to "all".
        tv.binding.infoBarChannel.ibUnfav.performClick()
        AppTestSupport.runUntil { tv.liveItems.isEmpty() && (menu.tvGenreList.adapter as app.list.adapter.TvGenreAdapter).selectedPosition == 0 }
        assertEquals(0, tv.liveItems.size)
        assertEquals(0, (menu.tvGenreList.adapter as app.list.adapter.TvGenreAdapter).selectedPosition)
        assertEquals(6, menu.tvChannelList.adapter.count)
    }

    @Test
    fun infoBarClickShowsTheProgrammesInfoUntilItsTimerHidesIt() {
        val (_, tv) = startLiveTv()
        val b = tv.binding
        // The EPG info needs the current channel's EPG, read in the background.
        AppTestSupport.runUntil { tv.currentChannel?.epgObj != null }
        tv.showInfoBar(null)
        // The info bar gives way to the EPG info of the programme playing.
        b.infoBarChannel.root.performClick()
        AppTestSupport.runFor(300)
        assertEquals(View.VISIBLE, b.dialogInfo.root.visibility)
        assertEquals(View.GONE, b.infoBarChannel.infoLayout.visibility)
        assertNotNull(b.dialogInfo.programme)
        assertTrue(tv.currentChannel!!.epgObj!!.programmes.contains(b.dialogInfo.programme))
        // A second click closes it; opened again, it closes itself after 7.7 s.
        b.infoBarChannel.root.performClick()
        assertEquals(View.GONE, b.dialogInfo.root.visibility)
        b.infoBarChannel.root.performClick()
        assertEquals(View.VISIBLE, b.dialogInfo.root.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(View.GONE, b.dialogInfo.root.visibility)
    }

    @Test
    fun childLockAsksForThePinBeforeALockedChannelPlays() {
        val (activity, tv) = startLiveTv()
        val list = tv.binding.channelMenuLayout.tvChannelList
        // Lock "Sport Arena" through the server.
        list.onItemLongClickListener.onItemLongClick(list, null, 1, 1)
        AppTestSupport.runUntil { "102" in tv.channelNames }
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /settings/lock/set/102/") })
        // The server's lock list marks it again.
        tv.channelNames.clear()
        tv.loadLocks()
        AppTestSupport.runUntil { tv.channelNames.isNotEmpty() }
        assertEquals(listOf("102"), tv.channelNames)

        val before = AppTestSupport.backend.requests().count { it == "GET /live/102/FHD" }
        list.performItemClick(null, 1, 1)
        AppTestSupport.runFor(500)
        assertEquals(View.VISIBLE, tv.binding.lockPinDialog.root.visibility)
        // The PIN typed with the remote's digit keys: a wrong one shows its error, the right one plays.
        repeat(4) { activity.press(KeyEvent.KEYCODE_1) }
        assertEquals(View.VISIBLE, tv.binding.lockPinDialog.errorText.visibility)
        assertEquals("Wrong PIN", tv.binding.lockPinDialog.errorText.text.toString())
        assertEquals(View.GONE, tv.binding.channelTypeInto.visibility)
        assertEquals(before, AppTestSupport.backend.requests().count { it == "GET /live/102/FHD" })
        listOf(KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_9).forEach { activity.press(it) }
        AppTestSupport.runUntil { AppTestSupport.backend.requests().count { it == "GET /live/102/FHD" } > before }
        assertEquals(View.GONE, tv.binding.lockPinDialog.root.visibility)
        assertEquals("Sport Arena", tv.currentChannel!!.title)
        assertEquals(before + 1, AppTestSupport.backend.requests().count { it == "GET /live/102/FHD" })

        // Unlock it again through the server.
        list.onItemLongClickListener.onItemLongClick(list, null, 1, 1)
        AppTestSupport.runUntil { tv.channelNames.isEmpty() }
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /settings/lock/del/102/") })
        assertTrue(tv.channelNames.isEmpty())
    }

    @Test
    fun lastWatchedChannelsSavedShownPlayedAndCleared() {
        val (activity, tv) = startLiveTv()
        repeat(2) { AppTestSupport.press(activity.window.decorView, KeyEvent.KEYCODE_BACK) }
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        AppTestSupport.runUntil { kotlinx.coroutines.runBlocking { tv.viewModel.repository.getWatched().first() }.size >= 2 }
        tv.openLastWatchedChannels()
        val list = tv.binding.tvLastWatchedChannelList
        AppTestSupport.runUntil { list.adapter != null }
        assertEquals(View.VISIBLE, tv.binding.clLastWatchedChannels.visibility)
        val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as com.welvania.iptv.api.models.contentlist.LiveItemWatched).liveItem.title }
        assertEquals("Sport Arena", titles.first())
        assertTrue(titles.contains("News One"))
        // Neither row is marked as a favourite.
        AppTestSupport.runUntil { list.childCount == titles.size }
        assertTrue(list.allViews().filter { it.id == R.id.tv_fav_icon }.all { it.visibility == View.GONE })
        // Play News One again from the list.
        list.performItemClick(null, titles.indexOf("News One"), 0)
        AppTestSupport.runUntil { tv.currentChannel!!.title == "News One" }
        assertEquals("News One", tv.currentChannel!!.title)
        assertEquals(View.GONE, tv.binding.clLastWatchedChannels.visibility)
        // Clear the list.
        tv.binding.ibClearWatchHistory.performClick()
        AppTestSupport.runUntil { kotlinx.coroutines.runBlocking { tv.viewModel.repository.getWatched().first() }.size <= 1 }
        assertTrue(kotlinx.coroutines.runBlocking { tv.viewModel.repository.getWatched().first() }.size <= 1)
    }

    @Test
    fun afterBackTheWholeMenuShowsAndTheRemotePicksALanguageAndAGenre() {
        val (activity, tv) = startLiveTv()
        fun press(vararg keys: Int) = keys.forEach { AppTestSupport.press(activity.window.decorView, it) }
        fun TvFragment.shown() = binding.channelMenuLayout.let { listOf(it.tvLangList, it.tvGenreList, it.tvChannelList, it.channelMenu.root) }
            .all { it.visibility == View.VISIBLE }
        // BACK closes the channel menu, then the info bar; the next brings the whole menu back, the side bar focused.
        press(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_BACK)
        assertFalse(tv.shown())
        press(KeyEvent.KEYCODE_BACK)
        assertTrue(tv.shown())
        assertTrue(MainActivity.sliderView.hasFocus())
        // OK on the side bar's Live TV opens the screen again, its three lists shown.
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? TvFragment)?.takeIf { it !== tv }?.currentPlayableUrl != null }
        val live = AppTestSupport.shownFragment(activity) as TvFragment
        assertTrue(live.shown())
        // RIGHT into the language list, UP to English, OK; RIGHT into the genre list, to Sports, OK.
        val menu = live.binding.channelMenuLayout
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(menu.tvLangList.hasFocus())
        repeat(4) { if (menu.tvLangList.selectedItemPosition > 1) press(KeyEvent.KEYCODE_DPAD_UP) }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { live.tvLanguageAdapter.selectedPosition == 1 }
        assertEquals(1, live.tvLanguageAdapter.selectedPosition)
        assertEquals(4, menu.tvChannelList.adapter.count)
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(menu.tvGenreList.hasFocus())
        val sports = (0 until live.tvGenreAdapter.count).first { live.tvGenreAdapter.getItem(it).title == "Sports" }
        repeat(live.tvGenreAdapter.count) {
            val at = menu.tvGenreList.selectedItemPosition
            if (at != sports) press(if (at > sports) KeyEvent.KEYCODE_DPAD_UP else KeyEvent.KEYCODE_DPAD_DOWN)
        }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { live.tvGenreAdapter.selectedPosition == sports }
        assertEquals(listOf("Sport Arena"), (0 until menu.tvChannelList.adapter.count).map { (menu.tvChannelList.adapter.getItem(it) as com.welvania.iptv.api.models.contentlist.LiveItem).title })
        assertTrue(live.shown())
    }

    @Test
    fun arrowsMovingTheFocusAlongTheInfoBarAndLastWatchedKeepTheChannel() {
        val (activity, tv) = startLiveTv()
        fun press(vararg keys: Int) = keys.forEach { AppTestSupport.press(activity.window.decorView, it) }
        fun focused() = activity.window.decorView.findFocus()?.id
        // With the channel menu and the info bar closed, no panel holds the focus: DOWN zaps.
        press(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals("Sport Arena", tv.currentChannel!!.title)
        // INFO focuses the info bar's channel list button; the arrows move along its widgets.
        press(KeyEvent.KEYCODE_INFO)
        assertEquals(R.id.ib_channel, focused())
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(R.id.ib_select_quality, focused())
        // Last watched opens with the focus; UP reaches its Clear button.
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(R.id.ib_clearWatchHistory, focused())
        assertEquals("Sport Arena", tv.currentChannel!!.title)
    }

    @Test
    fun choosingAChannelWithoutStreamsKeepsTheStreamPlaying() {
        val (_, tv) = startLiveTv()
        @Suppress("UNCHECKED_CAST")
        val channels = tv.tvChannelAdapter.items as MutableList<com.welvania.iptv.api.models.contentlist.LiveItem>
        channels[1] = channels[1].copy(streams = null)
        val playing = tv.currentStream
        tv.binding.channelMenuLayout.tvChannelList.performItemClick(null, 1, 1)
        AppTestSupport.runFor(300)
        assertEquals("Sport Arena", tv.currentChannel!!.title)
        assertEquals(playing, tv.currentStream)
    }

    @Test
    fun sortAfterTheEmptyFavouritesKeepsTheShownGenre() {
        val (activity, tv) = startLiveTv()
        val menu = tv.binding.channelMenuLayout
        // Favourites is empty: a click on it leaves ALL shown.
        menu.tvGenreList.performItemClick(null, 1, 1)
        AppTestSupport.runFor(300)
        assertEquals(0, tv.tvGenreAdapter.selectedPosition)
        activity.findViewById<View>(R.id.widget_sort)!!.performClick()
        AppTestSupport.runFor(300)
        assertEquals(0, tv.tvGenreAdapter.selectedPosition)
        assertEquals(-21, tv.binding.mGenre!!.id)
    }

    @Test
    fun backClosesTheScreensPanelsOneAtATime() {
        val (activity, tv) = startLiveTv()
        val b = tv.binding
        val back = { activity.onBackPressedDispatcher.onBackPressed(); AppTestSupport.runFor(300) }
        tv.handleOK()
        assertEquals(0.6f, b.liveExoPlayer.scaleX)
        // A search that is shown but not focused is cleared; the list then returns to the saved channel.
        b.searchTvText.setText("zzz")
        b.searchTvText.visibility = View.VISIBLE
        tv.tvChannelAdapter.selectedPosition = 3
        back()
        assertEquals("", b.searchTvText.text.toString())
        assertEquals(View.GONE, b.searchTvText.visibility)
        AppTestSupport.runUntil { tv.tvChannelAdapter.selectedPosition == 0 }
        assertEquals(0, tv.tvChannelAdapter.selectedPosition)
        // The open channel list collapses, the picture fills the screen again and the info bar shows.
        back()
        assertEquals(View.GONE, b.channelMenuLayout.tvChannelList.visibility)
        assertEquals(View.GONE, b.channelMenuLayout.tvChannelMenuContainer.visibility)
        assertEquals(1f, b.liveExoPlayer.scaleX)
        assertEquals(View.VISIBLE, b.infoBarChannel.infoLayout.visibility)
        // Then the info bar alone closes; with nothing left open the menu comes back.
        back()
        assertEquals(View.GONE, b.infoBarChannel.infoLayout.visibility)
        assertEquals(View.GONE, b.channelMenuLayout.tvChannelList.visibility)
        back()
        assertEquals(View.VISIBLE, b.channelMenuLayout.tvChannelList.visibility)
        assertEquals(false, activity.isFinishing)
        // The side bar then has the focus, and BACK leaves the app.
        assertTrue(MainActivity.sliderView.hasFocus())
        back()
        assertTrue(activity.isFinishing)
    }
}
