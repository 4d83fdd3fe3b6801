package com.welvania.iptv.ui.view.myfilmsvod.movies

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.VodListBaseBinding
import app.ui.vod.oblerel.GenreAdapter
import app.ui.vod.oblerel.MovieAdapter
import com.welvania.iptv.AppTestSupport
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ObleRel ("my films") movie screen against the stub catalogue, entered from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ObleRelVodTest {

    @Test
    fun genresAndPostersLoadAndAFavouriteMovesToTheFavouritesGenre() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.openMenu(activity).binding.obleRelVodButton.performClick()
        AppTestSupport.runUntil { ((AppTestSupport.shownFragment(activity) as? ObleRelVodFragment)?.binding as? VodListBaseBinding)?.gridView?.adapter != null }
        val fragment = AppTestSupport.shownFragment(activity) as ObleRelVodFragment
        val binding = fragment.binding as VodListBaseBinding

        // The index call, then every movie ("0" country, "0" language), both with the box placeholders.
        val calls = AppTestSupport.backend.requests()
        assertTrue(calls.toString(), calls.any { it.startsWith("GET /contents/index/PLUSIPTVSERIAL/PLUSIPTVMACX/") })
        assertTrue(calls.toString(), calls.any { it.startsWith("GET /vod/list/0/0/PLUSIPTVSERIAL/PLUSIPTVMACX/") })

        // The fixed genres first, then the index genres the movies carry, in the index's order.
        val genres = (binding.listView.adapter as GenreAdapter).items.map { it.title }
        assertEquals(listOf("ALL", "FAVOURITES", "CONTINUE TO WATCH", "Documentary", "Drama", "Comedy", "Action", "Kids"), genres)
        val titles = { (binding.gridView.adapter as MovieAdapter).items.map { it.originalTitle } }
        assertEquals(listOf("The Long Road", "Night Shift", "Kayip Sehir", "Little Robots"), titles())
        // A card shows the score once, apart from the title; the header's filters stand apart from the screen's name.
        AppTestSupport.runUntil { binding.gridView.childCount > 0 }
        val card = binding.gridView.getChildAt(0) as ViewGroup
        val cardTexts = (0 until card.childCount).map { card.getChildAt(it) }.flatMap { if (it is ViewGroup) (0 until it.childCount).map(it::getChildAt) else listOf(it) }
            .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertEquals(listOf("7.1", "The Long Road"), cardTexts)
        binding.includedFilter.run { assertTrue(subtitleText.right < titleText.left || titleText.right < subtitleText.left) }

        // A genre keeps the movies whose genre list names it ("6,5" is in Drama, 6).
        binding.listView.performItemClick(null, 4, 4)
        assertEquals(listOf("The Long Road", "Kayip Sehir"), titles())
        // The header names the filters: the genre and the year (none chosen).
        assertEquals(activity.getString(R.string.oblerel_movies_filter_text, "Drama", "All"), binding.includedFilter.subtitleText.text.toString())

        // A poster clicked opens its info, whose buttons are labelled (no history: no clear button).
        binding.gridView.performItemClick(null, 1, 1)
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is ObleRelVodInfoFragment }
        val info = AppTestSupport.shownFragment(activity) as ObleRelVodInfoFragment
        assertEquals(activity.getString(R.string.detail_watch), info.binding.addButton.text.toString())
        assertEquals(activity.getString(R.string.my_list), info.binding.removeButton.text.toString())
        assertEquals(View.GONE, info.binding.playButton.visibility)
        // Closed again, the favourite key acts on that poster: the favourites genre then shows it alone.
        info.dismiss()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is ObleRelVodFragment }
        activity.onKeyDown(KeyEvent.KEYCODE_PROG_YELLOW, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_YELLOW))
        binding.listView.performItemClick(null, 1, 1)
        assertEquals(listOf("Kayip Sehir"), titles())
    }
}
