package com.welvania.iptv.ui.view.adult

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ChannelListBaseBinding
import app.ui.kids.adapter.ObleRelItemAdapter
import app.ui.vod.oblerel.GenreAdapter
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.oblerel.ObleRelItems
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The adult VOD screen against the stub's adult ObleRel catalogue (country and language "500"). */
@RunWith(RobolectricTestRunner::class)
class AdultVodTest {

    @Test
    fun gridAndGenresLoadAGenreFiltersAndAnItemOpensItsInfoScreen() {
        val activity = AppTestSupport.startPastSplash()
        allowMissingScreens(activity)
        val nav = AppTestSupport.navController(activity)
        nav.navigate(R.id.adultVodFragment)
        AppTestSupport.runFor(2000)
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
        AppTestSupport.runFor(300)
        assertEquals(R.id.obleRelVodInfoFragment, nav.currentDestination!!.id)
        assertEquals(502, nav.currentBackStackEntry!!.arguments!!.getParcelable<ObleRelItems>("movie")!!.contentId)
    }

    /** Screens of other areas that this checkout may not build yet open as empty fragments. */
    private fun allowMissingScreens(activity: MainActivity) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val factory = host.childFragmentManager.fragmentFactory
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { factory.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { DialogFragment() }
        }
    }
}
