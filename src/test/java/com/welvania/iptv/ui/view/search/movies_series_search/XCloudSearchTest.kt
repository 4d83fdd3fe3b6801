package com.welvania.iptv.ui.view.search.movies_series_search

import android.view.KeyEvent
import android.view.View
import app.defaults.VodBuffer
import app.ui.player.subtitle.MovieGridAdapter
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.AppTestSupport.press
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XCloudSearchTest {

    private fun titles(search: SearchFragment) = (search.binding.vgvSearch.adapter as MovieGridAdapter).movies.map { it.title }

    /** Presses UP (or DOWN) until the focus is in [view]. */
    private fun moveTo(view: View, keyCode: Int = KeyEvent.KEYCODE_DPAD_UP) = repeat(4) { if (!view.hasFocus()) press(keyCode) }

    @Test
    fun byNameLanguageAndGenreChipsAndAResultOpensItsDetail() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.runUntil { VodBuffer.vods.count { it.type == 3 } >= 2 && VodBuffer.vods.size >= 25 }
        // Opened from the side bar; RIGHT leaves the bar for the results.
        AppTestSupport.openFromSideBar(activity, R.id.searchFragment)
        AppTestSupport.runFor(500)
        val search = AppTestSupport.shownFragment(activity) as SearchFragment
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(search.binding.vgvSearch.hasFocus())
        // All buffered movies (4 + the 19 of the archive) and series (2).
        assertEquals(25, titles(search).size)
        // The filter rows say what they filter.
        assertEquals("Language", search.binding.languageText.text.toString())
        assertEquals("Genre", search.binding.categoriesText.text.toString())

        // By name, case-insensitive, over movies and series; the field and its Clear button are reached by keys.
        moveTo(search.binding.etSearch)
        assertTrue(search.binding.etSearch.hasFocus())
        search.binding.etSearch.setText("ROBOT")
        assertEquals(listOf("Little Robots"), titles(search))
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(search.binding.btnSearchClear.hasFocus())
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(25, titles(search).size)

        // The chips list "All" and what the buffered titles use, in the order they first appear.
        val languages = (search.binding.hgvLanguage.adapter as app.ui.player.subtitle.LanguageAdapter).languages.map { it.title }
        assertEquals(listOf("All", "English", "Turkish"), languages)
        moveTo(search.binding.hgvLanguage, KeyEvent.KEYCODE_DPAD_DOWN)
        repeat(2) { press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(21, titles(search).size)
        // The genre row now holds the genres of the Turkish titles only.
        val genres = (search.binding.hgvGenre.adapter as app.ui.player.subtitle.GenreAdapter).genres.map { it.title }
        assertEquals(listOf("All", "Drama", "Documentary", "Action"), genres)
        // Back to "All", then down to the genre row's "All" and right to Drama.
        repeat(2) { press(KeyEvent.KEYCODE_DPAD_LEFT) }
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(search.binding.hgvGenre.hasFocus())
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(listOf("Kayip Sehir", "Istanbul Nights"), titles(search))

        moveTo(search.binding.vgvSearch, KeyEvent.KEYCODE_DPAD_DOWN)
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? MovieDetailXcloudFragment)?.binding?.titleText?.text?.isNotEmpty() == true }
        val detail = AppTestSupport.shownFragment(activity) as MovieDetailXcloudFragment
        assertEquals("Kayip Sehir", detail.binding.titleText.text.toString())
    }
}
