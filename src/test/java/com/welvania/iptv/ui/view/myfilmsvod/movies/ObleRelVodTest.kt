package com.welvania.iptv.ui.view.myfilmsvod.movies

import android.view.View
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
        AppTestSupport.navController(activity).navigate(R.id.action_menuFragment_to_obleRelVodFragment)
        AppTestSupport.runFor(2000)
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

        // A genre keeps the movies whose genre list names it ("6,5" is in Drama, 6).
        binding.listView.performItemClick(null, 4, 4)
        assertEquals(listOf("The Long Road", "Kayip Sehir"), titles())

        // Favourite the selected poster from the header: the favourites genre then shows it alone.
        binding.gridView.onItemSelectedListener!!.onItemSelected(binding.gridView, null, 1, 1)
        activity.findViewById<View>(R.id.ll_fav_4)!!.performClick()
        AppTestSupport.runFor(1500)
        binding.listView.performItemClick(null, 1, 1)
        assertEquals(listOf("Kayip Sehir"), titles())
    }
}
