package com.welvania.iptv.ui.view.search.movies_series_search

import androidx.recyclerview.widget.RecyclerView
import app.defaults.VodBuffer
import app.ui.player.subtitle.MovieGridAdapter
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XCloudSearchTest {

    private fun titles(search: SearchFragment) = (search.binding.vgvSearch.adapter as MovieGridAdapter).movies.map { it.title }

    /** Lays the row out and clicks its cell at [position]. */
    private fun click(row: RecyclerView, position: Int) {
        row.measure(1920, 1080)
        row.layout(0, 0, 1920, 1080)
        row.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppTestSupport.runFor(500)
    }

    @Test
    fun byNameLanguageAndGenreChipsAndAResultOpensItsDetail() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.runUntil { VodBuffer.vods.count { it.type == 3 } >= 2 && VodBuffer.vods.size >= 25 }
        // Opened from the side bar.
        activity.binding.navMain.menu.performIdentifierAction(R.id.searchFragment, 0)
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is SearchFragment }
        AppTestSupport.runFor(500)
        val search = AppTestSupport.shownFragment(activity) as SearchFragment
        // All buffered movies (4 + the 19 of the archive) and series (2).
        assertEquals(25, titles(search).size)

        // By name, case-insensitive, over movies and series.
        search.binding.etSearch.setText("ROBOT")
        assertEquals(listOf("Little Robots"), titles(search))
        search.binding.btnSearchClear.performClick()
        assertEquals(25, titles(search).size)

        // The chips list "All" and what the buffered titles use, in the order they first appear.
        val languages = (search.binding.hgvLanguage.adapter as app.ui.player.subtitle.LanguageAdapter).languages.map { it.title }
        assertEquals(listOf("All", "English", "Turkish"), languages)
        click(search.binding.hgvLanguage, 2)
        assertEquals(21, titles(search).size)
        // The genre row now holds the genres of the Turkish titles only.
        val genres = (search.binding.hgvGenre.adapter as app.ui.player.subtitle.GenreAdapter).genres.map { it.title }
        assertEquals(listOf("All", "Drama", "Documentary", "Action"), genres)
        click(search.binding.hgvGenre, 1)
        assertEquals(listOf("Kayip Sehir", "Istanbul Nights"), titles(search))

        click(search.binding.vgvSearch, 0)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? MovieDetailXcloudFragment)?.binding?.titleText?.text?.isNotEmpty() == true }
        val detail = AppTestSupport.shownFragment(activity) as MovieDetailXcloudFragment
        assertEquals("Kayip Sehir", detail.binding.titleText.text.toString())
    }
}
