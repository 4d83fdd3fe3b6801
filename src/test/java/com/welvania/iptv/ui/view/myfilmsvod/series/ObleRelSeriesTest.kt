package com.welvania.iptv.ui.view.myfilmsvod.series

import android.view.KeyEvent
import android.view.View
import app.ui.vod.oblerel.GenreAdapter
import app.ui.vod.oblerel.MovieAdapter
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.MainActivity
import com.welvania.iptv.ui.view.myfilmsvod.series.search.SeriesSearch4ObleRelFragment
import com.welvania.iptv.ui.view.myfilmsvod.year.VodYear4MyListFragment
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ObleRel series screen, its info dialog and the player it starts, entered from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ObleRelSeriesTest {

    private fun back(player: ObleRelPlayerFragment) =
        player.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

    private fun shownPlayer(activity: MainActivity): ObleRelPlayerFragment {
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is ObleRelPlayerFragment }
        return AppTestSupport.shownFragment(activity) as ObleRelPlayerFragment
    }

    /** Live TV's menu key opens the menu, whose series button opens the series list; returns it once its grid is filled. */
    private fun openSeries(activity: MainActivity): ObleRelSeriesFragment {
        AppTestSupport.openMenu(activity).binding.obleRelSeriesButton.performClick()
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? ObleRelSeriesFragment)?.binding?.gridView?.adapter != null }
        return AppTestSupport.shownFragment(activity) as ObleRelSeriesFragment
    }

    /** Clicks a header button of the series list; returns the screen it opens. */
    private inline fun <reified T> clickHeader(activity: MainActivity, list: ObleRelSeriesFragment, id: Int): T {
        list.requireView().findViewById<View>(id)!!.performClick()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is T }
        return AppTestSupport.shownFragment(activity) as T
    }

    @Test
    fun seriesListSeasonsEpisodesPlayContinueNextEpisodeFavouriteAndClearHistory() {
        val activity = AppTestSupport.startPastSplash()
        val list = openSeries(activity)
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /tvseries/list/0/0/PLUSIPTVSERIAL/") })
        val genres = (list.binding.channelList.adapter as GenreAdapter).items.map { it.title }
        assertEquals(listOf("ALL", "FAVOURITES", "CONTINUE TO WATCH", "Drama", "Action", "Kids"), genres)
        val titles = { (list.binding.gridView.adapter as MovieAdapter).items.map { it.originalTitle } }
        assertEquals(listOf("Harbour Lights", "Istanbul Nights", "Paper Boats"), titles())
        list.binding.channelList.performItemClick(null, 4, 4)
        AppTestSupport.runUntil { titles() == listOf("Istanbul Nights") }
        assertEquals(listOf("Istanbul Nights"), titles())
        // The header names the genre shown.
        assertEquals(list.getString(R.string.oblerel_series_filter_text, "Action", "All"), list.binding.toolbarBinding.subtitleText.text.toString())
        list.binding.channelList.performItemClick(null, 0, 0)
        AppTestSupport.runUntil { titles().size == 3 }

        // The info dialog: every episode's stream, two seasons of three episodes.
        list.binding.gridView.performItemClick(null, 0, 0)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? ObleRelSeriesInfoFragment)?.episodesLoaded == true }
        val info = AppTestSupport.shownFragment(activity) as ObleRelSeriesInfoFragment
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /contents/streams/301/PLUSIPTVSERIAL/") })
        assertEquals(listOf("1", "2"), info.seasonList)
        assertEquals(3, info.episodeAdapter.itemCount)
        // No history yet: Watch and My List are labelled, the clear-history button hidden.
        assertEquals(info.getString(R.string.detail_watch), info.binding.y.text.toString())
        assertEquals(info.getString(R.string.my_list), info.binding.t.text.toString())
        assertEquals(View.GONE, info.binding.r.visibility)

        // Favourite and back off; the list's FAVOURITES genre follows the store.
        info.binding.t.performClick()
        AppTestSupport.runUntil { info.binding.t.text.toString() == info.getString(R.string.remove) }
        assertEquals(info.getString(R.string.remove), info.binding.t.text.toString())
        AppTestSupport.runUntil { list.contentList.any { it.contentId == 301 && it.isFav } }
        list.binding.channelList.performItemClick(null, 1, 1)
        AppTestSupport.runUntil { titles() == listOf("Harbour Lights") }
        assertEquals(listOf("Harbour Lights"), titles())
        info.binding.t.performClick()
        AppTestSupport.runUntil { info.binding.t.text.toString() == info.getString(R.string.my_list) }
        assertEquals(info.getString(R.string.my_list), info.binding.t.text.toString())

        // With the remote: DOWN to the seasons, RIGHT and OK on season 2 (its episodes take the
        // focus), RIGHT and OK on its second episode: the player opens on that stream with its subtitles.
        val window = info.requireDialog().window!!.decorView
        assertTrue(info.binding.y.isFocused)
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT)) AppTestSupport.press(window, key)
        assertEquals(2, info.episodeAdapter.items[0].season)
        assertTrue(info.binding.s.findViewHolderForAdapterPosition(1)!!.itemView.isFocused)
        AppTestSupport.press(window, KeyEvent.KEYCODE_DPAD_CENTER)
        var player = shownPlayer(activity)
        assertTrue(player.playerItem!!.streams!![0].url.endsWith("/media/oblerel/301/30122/index.m3u8"))
        assertEquals(listOf("English", "Turkish"), player.playerItem!!.streams!![0].subtitles!!.map { it.language })

        // Leaving halfway keeps the spot: the dialog offers Continue at S2 E2, with the part watched as a bar.
        player.player.seekTo(15_000)
        AppTestSupport.runFor(1000)
        back(player)
        back(player)
        AppTestSupport.runUntil { info.binding.y.text.toString() == info.getString(R.string.detail_continue) }
        assertEquals(info.getString(R.string.detail_history, 2, 2), info.binding.F.text.toString())
        assertEquals(View.VISIBLE, info.binding.r.visibility)
        assertEquals(View.VISIBLE, info.binding.x.visibility)
        assertEquals(false, info.binding.x.isIndeterminate)
        assertTrue(info.binding.x.progress in 50..60)

        // Continue resumes that episode at the saved position; next episode moves on to S2 E3.
        AppTestSupport.runFor(2000)
        info.binding.y.performClick()
        player = shownPlayer(activity)
        assertTrue(player.playerItem!!.streams!![0].url.endsWith("/media/oblerel/301/30122/index.m3u8"))
        assertTrue(player.playerItem!!.position!! in 15_000L..17_000L)
        player.controller(player.binding.pvPlayer).btNextEpisode.performClick()
        AppTestSupport.runUntil { AppTestSupport.backend.requests().any { it.startsWith("GET /contents/subtitles/301/30123/") } }
        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /contents/subtitles/301/30123/") })
        back(player)
        back(player)
        AppTestSupport.runFor(1500)

        // Clear history: back to a plain Watch.
        info.binding.r.performClick()
        AppTestSupport.runUntil { info.watchHistory.isEmpty() }
        assertEquals(info.getString(R.string.detail_watch), info.binding.y.text.toString())
        assertEquals(View.GONE, info.binding.r.visibility)
        assertTrue(info.watchHistory.isEmpty())
    }

    @Test
    fun headerFavouriteButtonMarksTheSelectedSeriesAndBackFoldsTheGenresFirst() {
        val activity = AppTestSupport.startPastSplash()
        val list = openSeries(activity)

        // The header's favourite button acts on the selected poster; FAVOURITES then shows it alone.
        list.binding.gridView.setSelection(1)
        AppTestSupport.runUntil { list.binding.gridView.selectedItemPosition == 1 }
        list.requireView().findViewById<View>(R.id.ll_fav_4)!!.performClick()
        AppTestSupport.runUntil { list.contentList.any { it.contentId == 302 && it.isFav } }
        // With the remote: RIGHT into the grid folds the genres away; LEFT from its first column reaches
        // the genre label, which brings them back with the focus; DOWN to FAVOURITES and OK.
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(list.binding.gridView.isFocused)
        assertEquals(View.GONE, list.binding.channelList.visibility)
        AppTestSupport.runUntil(3000) { list.binding.channelList.isFocused || run { AppTestSupport.press(KeyEvent.KEYCODE_DPAD_LEFT); false } }
        assertTrue(list.binding.channelList.isShown && list.binding.channelList.isFocused)
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_DOWN)
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { (list.binding.gridView.adapter as MovieAdapter).items.map { it.originalTitle } == listOf("Istanbul Nights") }
        assertEquals(listOf("Istanbul Nights"), (list.binding.gridView.adapter as MovieAdapter).items.map { it.originalTitle })
        // DOWN to CONTINUE TO WATCH and OK: nothing was watched, so the grid is empty and can't take the focus.
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_DOWN)
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { list.binding.gridView.adapter.count == 0 }
        assertEquals(0, list.binding.gridView.adapter.count)

        // BACK folds the genres away and stays; the next BACK leaves for the menu.
        AppTestSupport.press(KeyEvent.KEYCODE_BACK)
        AppTestSupport.runFor(300)
        assertEquals(View.GONE, list.binding.channelList.visibility)
        assertEquals(R.id.obleRelSeriesFragment, AppTestSupport.navController(activity).currentDestination!!.id)
        AppTestSupport.press(KeyEvent.KEYCODE_BACK)
        AppTestSupport.runUntil { AppTestSupport.navController(activity).currentDestination!!.id == R.id.menuFragment }
        assertEquals(R.id.menuFragment, AppTestSupport.navController(activity).currentDestination!!.id)
    }

    @Test
    fun headerSearchFindsASeriesByTitleAndOpensItsInfo() {
        val activity = AppTestSupport.startPastSplash()
        val list = openSeries(activity)

        // The header's search button opens the search over every series; the title matches case aside.
        val search = clickHeader<SeriesSearch4ObleRelFragment>(activity, list, R.id.ll_search_3)
        search.binding.searchText.setText("NIGHTS")
        assertEquals(listOf("Istanbul Nights"), search.movieAdapter.items.map { it.originalTitle })

        // A result opens the series' info dialog.
        search.binding.searchGrid.performItemClick(null, 0, 0)
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is ObleRelSeriesInfoFragment }
        assertEquals(302, (AppTestSupport.shownFragment(activity) as ObleRelSeriesInfoFragment).seriesItem.contentId)
    }

    @Test
    fun headerYearButtonFiltersTheSeriesByTheYearPicked() {
        val activity = AppTestSupport.startPastSplash()
        val list = openSeries(activity)

        // The year button opens the dialog on the loaded series' years, "All" first.
        val years = clickHeader<VodYear4MyListFragment>(activity, list, R.id.ll_year_2)
        assertEquals(listOf("All", "2021", "2020", "2018"), years.yearAdapter.items.map { it.year })

        // Picking 2021 leaves its one series, and the header names the year.
        years.binding.gridView.performItemClick(null, 1, 1)
        val titles = { (list.binding.gridView.adapter as MovieAdapter).items.map { it.originalTitle } }
        AppTestSupport.runUntil { titles() == listOf("Istanbul Nights") }
        assertEquals(listOf("Istanbul Nights"), titles())
        assertEquals(list.getString(R.string.oblerel_series_filter_text, "ALL", "2021"), list.binding.toolbarBinding.subtitleText.text.toString())
    }
}
