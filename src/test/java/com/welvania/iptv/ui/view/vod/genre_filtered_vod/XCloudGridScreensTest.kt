/*
 * Robolectric tests that drive the app with the remote, from past the splash screen into two VOD
 * grid screens: the rows screen with its "Show More" dialog, and the kids screen. Each test calls
 * open, which waits for the default index's languages and for a buffered vod whose type is 3
 * before navigating through the side bar. Each test then takes the shown fragment and reads its
 * grid. openFirstCell needs the first cell already focused, and waits until the detail's title
 * text is filled. titles reads titles from the grid's adapter, not from the drawn views.
 */
package com.welvania.iptv.ui.view.vod.genre_filtered_vod

import android.view.KeyEvent
import androidx.leanback.widget.ListRow
import androidx.recyclerview.widget.RecyclerView
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.AppTestSupport.press
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.xcloudtv.VodListLocal.Vod
import com.welvania.iptv.ui.view.vod.movie.leanback.LeanbackMoviesFragment
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XCloudGridScreensTest {

    /** Starts the app, lets the splash screen's preload finish and opens [destination] from the side bar with the remote. */
    private fun open(destination: Int): MainActivity {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.runUntil { app.defaults.DefaultIndexHolder.defaultIndex.languages.isNotEmpty() && app.defaults.VodBuffer.vods.any { it.type == 3 } }
        AppTestSupport.openFromSideBar(activity, destination)
        AppTestSupport.runFor(1500)
        return activity
    }

    /** With the focus on the grid's first cell, OK opens its detail. */
    private fun openFirstCell(activity: MainActivity, grid: RecyclerView) {
        // The focus is asserted, not requested: OK acts on whatever holds the focus, so an
        // unfocused first cell would make the detail check below meaningless.
        assertTrue(grid.findViewHolderForAdapterPosition(0)!!.itemView.hasFocus())
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? MovieDetailXcloudFragment)?.binding?.titleText?.text?.isNotEmpty() == true }
    }

    /**
     * The cast ties this to grids backed by MovieGridAdapter; any other adapter throws
     * ClassCastException.
     */
    private fun titles(grid: RecyclerView) = (grid.adapter as app.ui.player.subtitle.MovieGridAdapter).movies.map { it.title }

    @Test
    fun showMoreTileOpensTheWholeRowAndAMovieOpensItsDetail() {
        val activity = open(R.id.XCloudTvVodFragment)
        val rows = (AppTestSupport.shownFragment(activity) as LeanbackMoviesFragment).listFragment
        // single fails when no row, or more than one row, is headed "Turkish".
        val turkish = (0 until rows.rowsAdapter.size()).map { rows.rowsAdapter.get(it) as ListRow }
            .single { it.headerItem.name == "Turkish" }.adapter
        // 19 titles, then the tile.
        assertEquals(20, turkish.size())
        // Position 19 is the last of the 20 entries, right after the 19 titles.
        val tile = turkish.get(19) as Vod
        assertEquals("Show More", tile.title)

        // RIGHT into the rows, DOWN to the Turkish row, RIGHT along it to the tile, OK.
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        // Nineteen presses move from position 0 to 19, the tile; one press fewer would leave the
        // focus on a title.
        repeat(19) { press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Polls until the shown fragment is the ShowMoreFragment and its dialog's grid reports 20
        // items, so the asserts below read a loaded grid.
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? ShowMoreFragment)?.requireDialog()?.findViewById<RecyclerView>(R.id.vgv_show_more)?.adapter?.itemCount == 20 }
        assertEquals(R.id.showMoreFragment, AppTestSupport.navController(activity).currentDestination!!.id)
        val showMore = AppTestSupport.shownFragment(activity) as ShowMoreFragment
        val grid = showMore.requireDialog().findViewById<RecyclerView>(R.id.vgv_show_more)!!
        assertEquals(20, grid.adapter!!.itemCount)
        assertEquals("Kayip Sehir", titles(grid).first())

        openFirstCell(activity, grid)
        val detail = AppTestSupport.shownFragment(activity) as MovieDetailXcloudFragment
        assertEquals("Kayip Sehir", detail.binding.titleText.text.toString())
    }

    @Test
    fun kidsScreenListsCategory18AndOpensTheDetail() {
        val activity = open(R.id.XCloudTvKidsFragment)
        val kids = AppTestSupport.shownFragment(activity) as XCloudTvKidsFragment
        // Unlike the Show More grid, this grid lives in the fragment's own view, not in a dialog.
        val grid = kids.requireView().findViewById<RecyclerView>(R.id.vgv_kids)!!
        // Only the titles of genre 18 (a movie here), none of the others.
        assertEquals(listOf("Little Robots"), titles(grid))

        openFirstCell(activity, grid)
        val detail = AppTestSupport.shownFragment(activity) as MovieDetailXcloudFragment
        assertEquals("Little Robots", detail.binding.titleText.text.toString())
        // Only the ending of the stream address is compared, so the check does not depend on its
        // scheme or host.
        assertTrue(detail.detail!!.contentStream!!.endsWith("/media/vod/204/index.m3u8"))
    }
}
