package com.welvania.iptv.ui.view.adult

import app.prefs.AppFlags
import app.ui.kids.adapter.ObleRelItemAdapter
import app.ui.vod.oblerel.GenreAdapter
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.api.models.oblerel.ObleRelItems
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodInfoFragment
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment
import com.xcloudtv.zeentv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The adult VOD screen against the stub's adult ObleRel catalogue (country and language "500"). */
@RunWith(RobolectricTestRunner::class)
class AdultVodTest {

    @After
    fun resetAdultFlag() {
        AppFlags.enabled = false
    }

    @Test
    fun gridAndGenresLoadAGenreFiltersAndAMovieOpensItsInfoAndPlays() {
        val activity = AppTestSupport.startPastSplash()
        // With adult content on: live TV's menu key, the menu's adult button, then adult live TV's header button.
        AppFlags.enabled = true
        AppTestSupport.openMenu(activity).binding.adultLiveButton.performClick()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is AdultLiveFragment }
        (AppTestSupport.shownFragment(activity) as AdultLiveFragment).binding.tvFragmentHeader.headerButton.performClick()
        AppTestSupport.runUntil { ((AppTestSupport.shownFragment(activity) as? AdultVodFragment)?.binding?.adultGridView?.adapter?.count ?: 0) > 0 }
        val nav = AppTestSupport.navController(activity)
        val fragment = AppTestSupport.shownFragment(activity) as AdultVodFragment
        val binding = fragment.binding

        assertTrue(AppTestSupport.backend.requests().any { it.startsWith("GET /vod/list/500/500/PLUSIPTVSERIAL/") })
        // ALL first (sort -3), then the index genres the movies name, by their sort.
        assertEquals(listOf("ALL", "Drama", "Action"), (binding.adultGenres.adapter as GenreAdapter).items.map { it.title })
        val titles = { (binding.adultGridView.adapter as ObleRelItemAdapter).items.map { it.originalTitle } }
        assertEquals(listOf("Late Show", "Red Room", "After Hours"), titles())

        // Action (8) keeps only the movie whose genre list "8,6" names it.
        binding.adultGenres.performItemClick(null, 2, 2)
        assertEquals(listOf("Red Room"), titles())

        binding.adultGridView.performItemClick(null, 0, 0)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? ObleRelVodInfoFragment)?.viewCreated == true }
        assertEquals(R.id.obleRelVodInfoFragment, nav.currentDestination!!.id)
        assertEquals(502, nav.currentBackStackEntry!!.arguments!!.getParcelable<ObleRelItems>("movie")!!.contentId)

        // Watch plays the movie: the player opens on its stream.
        val info = AppTestSupport.shownFragment(activity) as ObleRelVodInfoFragment
        AppTestSupport.runUntil { AppTestSupport.backend.requests().any { it.startsWith("GET /contents/streams/502/") } }
        info.binding.addButton.performClick()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is ObleRelPlayerFragment }
        val player = AppTestSupport.shownFragment(activity) as ObleRelPlayerFragment
        assertTrue(player.player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/media/oblerel/502/5021/index.m3u8"))
    }
}
