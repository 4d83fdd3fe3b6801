package com.welvania.iptv.ui.view.kids

import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import app.defaults.SharedPrefs
import app.ui.kids.adapter.ObleRelItemAdapter
import app.ui.vod.oblerel.GenreAdapter
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.MainActivity
import com.welvania.iptv.ui.view.menu.MenuFragment
import com.welvania.iptv.api.models.oblerel.ObleRelItems
import com.welvania.iptv.ui.view.myfilmsvod.movies.ObleRelVodInfoFragment
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.ObleRelPlayerFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.util.DialogResults
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import com.welvania.iptv.ui.view.kids.language.KidsLanguageFragment
import com.welvania.iptv.ui.view.kids.year.KidsYearDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The kids screen from the menu: genre 18 of the ObleRel series and movies, its info screen, FAVOURITES and CONTINUE. */
@RunWith(RobolectricTestRunner::class)
class KidsTest {

    /** Live TV's menu key opens the menu, whose kids button opens the kids screen; returns it once its grid is filled. */
    private fun openKids(activity: MainActivity, menu: MenuFragment = AppTestSupport.openMenu(activity)): KidsFragment {
        menu.binding.kidsButton.performClick()
        AppTestSupport.runUntil { ((AppTestSupport.shownFragment(activity) as? KidsFragment)?.binding?.kidsGridView?.adapter?.count ?: 0) > 1 }
        return AppTestSupport.shownFragment(activity) as KidsFragment
    }

    /** Shows a cineflix kids dialog over the kids screen as the code's dialog helper shows dialogs: nothing in the app opens them. */
    private fun <D : DialogFragment> showOverKids(dialog: D, tag: String, loaded: (D) -> Boolean): MainActivity {
        val activity = AppTestSupport.startPastSplash()
        val kids = openKids(activity)
        DialogResults.showDialogWithResult(kids, kids, Bundle(), dialog, tag)
        AppTestSupport.runUntil { dialog.view != null && loaded(dialog) }
        return activity
    }

    private fun click(list: AdapterView<*>, position: Int) {
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        AppTestSupport.runFor(800)
    }

    @Test
    fun kidsGridShowsGenre18AndItsFavouriteAndContinueRows() {
        val activity = AppTestSupport.startPastSplash()
        val nav = AppTestSupport.navController(activity)
        // With the remote: RIGHT into the grid folds the genres away; LEFT from its first column reaches
        // the genre label, which brings them back with the focus; DOWN to FAVOURITES and OK: nothing is a
        // favourite yet, so the grid is empty. BACK folds the genres away, and the next BACK leaves for the menu.
        val empty = openKids(activity).binding
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(empty.kidsGridView.isFocused)
        assertEquals(View.GONE, empty.vodGenres.visibility)
        AppTestSupport.runUntil(3000) { empty.vodGenres.isFocused || run { AppTestSupport.press(KeyEvent.KEYCODE_DPAD_LEFT); false } }
        assertTrue(empty.vodGenres.isShown && empty.vodGenres.isFocused)
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_DOWN)
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { empty.kidsGridView.adapter.count == 0 }
        assertEquals(0, empty.kidsGridView.adapter.count)
        AppTestSupport.press(KeyEvent.KEYCODE_BACK)
        AppTestSupport.runFor(300)
        assertEquals(View.GONE, empty.vodGenres.visibility)
        assertEquals(R.id.kidsFragment, nav.currentDestination!!.id)
        AppTestSupport.press(KeyEvent.KEYCODE_BACK)
        AppTestSupport.runUntil { nav.currentDestination!!.id == R.id.menuFragment }
        assertEquals(R.id.menuFragment, nav.currentDestination!!.id)

        val kids = openKids(activity, AppTestSupport.shownFragment(activity) as MenuFragment)
        val binding = kids.binding
        val requests = AppTestSupport.backend.requests()
        assertTrue(requests.any { it.startsWith("GET /tvseries/list/0/0/PLUSIPTVSERIAL/") })
        assertTrue(requests.any { it.startsWith("GET /vod/list/0/0/PLUSIPTVSERIAL/") })

        // The kids categories, then only the series and movies whose genre list names 18, by sort.
        assertEquals(listOf("ALL", "FAVOURITES", "CONTINUE TO WATCH"), (binding.vodGenres.adapter as GenreAdapter).items.map { it.title })
        val titles = { (binding.kidsGridView.adapter as ObleRelItemAdapter).items.map { it.originalTitle } }
        assertEquals(listOf("Paper Boats", "Little Robots"), titles())
        // The header's language button shows its icon beside its word.
        assertTrue(kids.requireView().findViewById<android.widget.ImageView>(R.id.tv_fragment_icon_2)!!.drawable != null)

        // A movie opens its ObleRel info screen; there it becomes a favourite and is watched halfway.
        click(binding.kidsGridView, 1)
        AppTestSupport.runUntil { nav.currentDestination!!.id == R.id.obleRelVodInfoFragment }
        assertEquals(R.id.obleRelVodInfoFragment, nav.currentDestination!!.id)
        assertEquals(204, nav.currentBackStackEntry!!.arguments!!.getParcelable<ObleRelItems>("movie")!!.contentId)
        val info = AppTestSupport.shownFragment(activity) as ObleRelVodInfoFragment
        info.binding.removeButton.performClick()
        AppTestSupport.runFor(800)
        info.binding.addButton.performClick()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is ObleRelPlayerFragment }
        val player = AppTestSupport.shownFragment(activity) as ObleRelPlayerFragment
        player.player.seekTo(15_000)
        AppTestSupport.runFor(1000)
        repeat(2) { player.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) }
        AppTestSupport.runFor(1500)
        nav.popBackStack()
        AppTestSupport.runFor(500)
        assertEquals(R.id.kidsFragment, nav.currentDestination!!.id)

        // FAVOURITES and CONTINUE TO WATCH keep that movie only; ALL shows both items again.
        click(binding.vodGenres, 1)
        AppTestSupport.runUntil { titles() == listOf("Little Robots") }
        assertEquals(listOf("Little Robots"), titles())
        click(binding.vodGenres, 2)
        AppTestSupport.runUntil { titles() == listOf("Little Robots") }
        assertEquals(listOf("Little Robots"), titles())
        click(binding.vodGenres, 0)
        AppTestSupport.runUntil { titles().size == 2 }
        assertEquals(listOf("Paper Boats", "Little Robots"), titles())

        // Back folds the genre list away first; focusing the genre label opens it again; back folds it,
        // and a back with the list folded leaves the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.runFor(300)
        assertEquals(View.GONE, binding.vodGenres.visibility)
        assertEquals(R.id.kidsFragment, nav.currentDestination!!.id)
        binding.verticalTitle.onFocusChangeListener.onFocusChange(binding.verticalTitle, true)
        AppTestSupport.runFor(300)
        assertEquals(View.VISIBLE, binding.vodGenres.visibility)
        repeat(2) {
            activity.onBackPressedDispatcher.onBackPressed()
            AppTestSupport.runFor(300)
        }
        assertEquals(R.id.menuFragment, nav.currentDestination!!.id)
    }

    @Test
    fun languageButtonOpensTheObleRelLanguageDialogWhoseChoiceFiltersTheGrid() {
        val activity = AppTestSupport.startPastSplash()
        val kids = openKids(activity)
        // The header's language button has a size and a label.
        assertTrue(kids.languageLayout.width > 0 && kids.languageLayout.height > 0)
        assertEquals(activity.getString(R.string.kids_language), kids.languageLayout.findViewById<android.widget.TextView>(R.id.kidsLanguageText)!!.text.toString())
        kids.languageLayout.performClick()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is com.welvania.iptv.ui.view.myfilmsvod.language.VodLanguage4ObleRelFragment }
        val dialog = AppTestSupport.shownFragment(activity) as com.welvania.iptv.ui.view.myfilmsvod.language.VodLanguage4ObleRelFragment
        val languages = dialog.languageAdapter.items
        assertEquals("All", languages[0].title)
        val chosen = languages.last()
        click(dialog.binding.gridView, languages.size - 1)
        assertEquals(chosen.id, SharedPrefs.json.decodeFromString<com.welvania.iptv.api.models.oblerel.Languages>(
            SharedPrefs.getPrefs(activity).getString("lastKidsLanguage", null)!!).id)
        val shown = (kids.binding.kidsGridView.adapter as ObleRelItemAdapter).items
        assertTrue(shown.isNotEmpty())
        assertTrue(shown.all { it.languageId.toString() == chosen.id })
        assertTrue(kids.filmItems.size > shown.size)
        assertTrue(AppTestSupport.shownFragment(activity) is KidsFragment)
    }

    @Test
    fun cineflixKidsLanguageDialogListsOnlyKidsLanguagesAndStoresTheChoice() {
        val dialog = KidsLanguageFragment()
        val activity = showOverKids(dialog, "KIDS_LANGUAGE") { it.binding.gridView.adapter != null }

        // The adult-only language (adult 1, kids 0) is dropped; adult 0 or kids 1 stays.
        assertEquals(listOf("All", "Somalia", "English", "Latin"), dialog.languageAdapter.items.map { it.language })
        click(dialog.binding.gridView, 2)
        val prefs = SharedPrefs.getPrefs(activity)
        assertEquals(3, SharedPrefs.json.decodeFromString<CineflixLanguage>(prefs.getString("lastKidsLanguage", null)!!).id)
        assertEquals("2", prefs.getString("lastKidsLanguagePosition", null))
        assertEquals("All", SharedPrefs.json.decodeFromString<CineflixYear>(prefs.getString("lastKidsYear", null)!!).year)
        assertEquals("0", prefs.getString("lastKidsYearPosition", null))
        // The cineflix view model is told to refresh, and the dialog closes.
        assertEquals(true, dialog.moviesViewModel.value.isRefreshing.value)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun cineflixKidsYearDialogListsEveryServedYearAndStoresTheChoice() {
        val dialog = KidsYearDialog()
        val activity = showOverKids(dialog, "KIDS_YEAR") { it.binding.gridView.adapter != null }

        // Every served year, unfiltered: "All", then newest first; no stored choice yet selects position 0.
        assertEquals(listOf("All") + (2022 downTo 2015).map { it.toString() }, dialog.yearAdapter.items.map { it.year })
        assertEquals(0, dialog.yearAdapter.selectedPosition)
        assertFalse(dialog.moviesViewModel.value.isRefreshing.value == true)
        click(dialog.binding.gridView, 3)
        val prefs = SharedPrefs.getPrefs(activity)
        assertEquals("2020", SharedPrefs.json.decodeFromString<CineflixYear>(prefs.getString("lastKidsYear", null)!!).year)
        assertEquals("3", prefs.getString("lastKidsYearPosition", null))
        // The cineflix view model is told to refresh, and the dialog closes.
        assertEquals(true, dialog.moviesViewModel.value.isRefreshing.value)
        assertFalse(dialog.isAdded)
    }
}
