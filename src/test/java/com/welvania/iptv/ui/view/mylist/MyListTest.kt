package com.welvania.iptv.ui.view.mylist

import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.defaults.VodBuffer
import app.ui.player.subtitle.MovieGridAdapter
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.MainActivity
import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyListTest {

    /** Opens My list from the side bar with the remote, or straight through the navigation ([byKeys] false). */
    private fun openMyList(activity: MainActivity, byKeys: Boolean = false): RecyclerView {
        val before = AppTestSupport.backend.requests().size
        if (byKeys) AppTestSupport.openFromSideBar(activity, R.id.myListFragment) else AppTestSupport.navController(activity).navigate(R.id.myListFragment)
        // The favourite ids come from the server twice (onCreate and onViewCreated).
        AppTestSupport.runUntil { AppTestSupport.backend.requests().drop(before).count { it.startsWith("GET /settings/favourite/get/") } >= 2 }
        AppTestSupport.runFor(500)
        val myList = AppTestSupport.shownFragment(activity) as MyListFragment
        return myList.requireView().findViewById<RecyclerView>(R.id.vgv_movies)!!.apply {
            measure(1920, 1080)
            layout(0, 0, 1920, 1080)
        }
    }

    private fun titles(grid: RecyclerView) = (grid.adapter as MovieGridAdapter).movies.map { it.title }

    @Test
    fun serverFavouritesShownOnceAndARemovedOneDisappears() {
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.runUntil { VodBuffer.vods.any { it.contentId == 203 } && VodBuffer.vods.any { it.contentId == 201 } }
        val nav = AppTestSupport.navController(activity)
        // Two favourites set from the movies' detail screen (opened as the grids open it).
        for (id in listOf(201, 203)) {
            val movie = VodBuffer.vods.first { it.contentId == id }
            nav.navigate(R.id.XCloudTvInfoFragment, bundleOf("movie" to movie, "movieId" to id, "isAndroid" to true))
            val detail = { AppTestSupport.shownFragment(activity) as? MovieDetailXcloudFragment }
            // The buttons show once the favourite state has come from the server.
            AppTestSupport.runUntil { detail()?.binding?.loadingView?.visibility == View.GONE }
            detail()!!.binding.favInfoButton.performClick()
            AppTestSupport.runUntil { AppTestSupport.backend.requests().any { it.startsWith("GET /settings/favourite/set/$id/") } && detail()!!.binding.favInfoButtonDel.visibility == View.VISIBLE }
            nav.popBackStack()
            AppTestSupport.runFor(300)
        }

        // My list loads the favourite ids twice (onCreate and onViewCreated) and lists each once.
        var grid = openMyList(activity, byKeys = true)
        assertEquals(listOf("The Long Road", "Kayip Sehir"), titles(grid))

        // The focus lands on the first cell, and OK opens its detail, where the favourite is removed on the server.
        assertTrue(grid.findViewHolderForAdapterPosition(0)!!.itemView.hasFocus())
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? MovieDetailXcloudFragment)?.binding?.favInfoButtonDel?.visibility == View.VISIBLE }
        val detail = AppTestSupport.shownFragment(activity) as MovieDetailXcloudFragment
        assertEquals(View.VISIBLE, detail.binding.favInfoButtonDel.visibility)
        detail.binding.favInfoButtonDel.performClick()
        AppTestSupport.runUntil { AppTestSupport.backend.requests().any { it.startsWith("GET /settings/favourite/del/201/") } && detail.binding.favInfoButton.visibility == View.VISIBLE }

        grid = openMyList(activity)
        assertEquals(listOf("Kayip Sehir"), titles(grid))
    }
}
