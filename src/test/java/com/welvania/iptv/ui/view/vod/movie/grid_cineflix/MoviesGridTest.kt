package com.welvania.iptv.ui.view.vod.movie.grid_cineflix

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import app.defaults.SharedPrefs
import app.ui.binding.VodFragmentBinding
import app.ui.vod.adapter.GenreGridAdapter
import app.ui.vod.adapter.MovieGridAdapter
import com.google.android.material.snackbar.Snackbar
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.MainActivity
import com.welvania.iptv.ui.view.vod.language.VodLanguageFragment
import com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail.MovieDetailFragment
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.player.SeriesPlayersFragment
import com.welvania.iptv.ui.view.vod.year.VodYearFragment
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Cineflix movie grid against the stub catalogue, entered from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MoviesGridTest {

    private fun cineflixCalls() = AppTestSupport.backend.requests().filter { it.startsWith("POST /api/v1/") }

    private fun openGrid(): Pair<MainActivity, MoviesGridFragment> {
        return openGrid { AppTestSupport.startPastSplash().also { AppTestSupport.navController(it).navigate(R.id.vodFragment) } }
    }

    /** Waits for the grid that [start] opens and its genre list. */
    private fun openGrid(start: () -> MainActivity): Pair<MainActivity, MoviesGridFragment> {
        val activity = start()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is MoviesGridFragment }
        val fragment = AppTestSupport.shownFragment(activity) as MoviesGridFragment
        // The genre list arrives from the catalogue; the first request of a run is slower.
        AppTestSupport.runUntil { fragment.genres.adapter != null }
        return activity to fragment
    }

    private val MoviesGridFragment.genres: ListView get() = (binding as VodFragmentBinding).listView
    private val MoviesGridFragment.grid: GridView get() = (binding as VodFragmentBinding).gridView

    private fun titles(grid: GridView) = (grid.adapter as MovieGridAdapter).items.map { it.title }

    private fun clickGenre(fragment: MoviesGridFragment, position: Int) {
        val calls = cineflixCalls().size
        fragment.genres.onItemSelectedListener!!.onItemSelected(fragment.genres, null, position, position.toLong())
        fragment.genres.performItemClick(null, position, position.toLong())
        // The genre's first page has come (the favourites genre asks after a second).
        AppTestSupport.runUntil { cineflixCalls().size > calls && (fragment.grid.adapter?.count ?: 0) > 0 }
        AppTestSupport.runFor(300)
    }

    /** UP or DOWN in the genre list to [position], then OK. */
    private fun chooseGenreWithTheRemote(fragment: MoviesGridFragment, position: Int) {
        val genres = fragment.genres
        AppTestSupport.runUntil(3000) { genres.selectedItemPosition == position || run { AppTestSupport.press(if (genres.selectedItemPosition < position) KeyEvent.KEYCODE_DPAD_DOWN else KeyEvent.KEYCODE_DPAD_UP); false } }
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findSnackbar(view: View): Snackbar.SnackbarLayout? = when (view) {
        is Snackbar.SnackbarLayout -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findSnackbar(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun gridPagesAllMoviesAndFavouritesGoToTheFavoritesGenre() {
        val (activity, fragment) = openGrid()
        val genres = (fragment.genres.adapter as GenreGridAdapter).items.map { it.name }
        assertEquals(listOf("All", "Favorites", "Continue To Watch", "Action", "Drama", "Comedy"), genres)

        clickGenre(fragment, 0)
        assertTrue(cineflixCalls().toString(), cineflixCalls().last().contains("/api/v1/movies {genre=, language=0, mac="))
        assertEquals(20, fragment.grid.adapter.count)
        // The posters read their titles; the list's total (45) is the count the grid pages by.
        assertEquals((100 until 120).map { "Movie $it" }, titles(fragment.grid))
        AppTestSupport.runUntil { fragment.grid.childCount > 0 && "Movie 100" in textsOf(fragment.grid.getChildAt(0)) }
        assertTrue(textsOf(fragment.grid).toString(), "Movie 100" in textsOf(fragment.grid.getChildAt(0)))
        assertEquals(45, fragment.totalMovieCount)
        // Selecting the 5th poster shows page number 5; selecting near the end fetches page 2.
        fragment.grid.onItemSelectedListener!!.onItemSelected(fragment.grid, null, 4, 4)
        assertEquals("5", (fragment.binding as VodFragmentBinding).subtitle)
        fragment.grid.onItemSelectedListener!!.onItemSelected(fragment.grid, null, 12, 12)
        AppTestSupport.runUntil { fragment.grid.adapter.count == 40 }
        assertTrue(cineflixCalls().last(), cineflixCalls().last().contains("page=2"))
        assertEquals(40, fragment.grid.adapter.count)

        // Favourite the 3rd poster from the header's favourite entry: Room keeps it, a snackbar says so.
        fragment.grid.onItemSelectedListener!!.onItemSelected(fragment.grid, null, 2, 2)
        activity.findViewById<View>(R.id.ll_fav_4)!!.performClick()
        AppTestSupport.runUntil { findSnackbar(activity.window.decorView) != null }
        assertTrue(findSnackbar(activity.window.decorView) != null)
        val favourite = titles(fragment.grid)[2]

        clickGenre(fragment, 1)
        assertTrue(cineflixCalls().last(), cineflixCalls().last().contains("genre=6969"))
        assertEquals(listOf(favourite), titles(fragment.grid))
    }

    @Test
    fun quickSelectionsNearTheEndAskForTheNextPageOnceAndTheFavouriteEntryNeedsAShownPoster() {
        val (activity, fragment) = openGrid()
        clickGenre(fragment, 0)
        val calls = cineflixCalls().size
        // Two selections in the last ten before page 2 has come ask for it once.
        fragment.grid.onItemSelectedListener!!.onItemSelected(fragment.grid, null, 12, 12)
        fragment.grid.onItemSelectedListener!!.onItemSelected(fragment.grid, null, 13, 13)
        AppTestSupport.runUntil { fragment.grid.adapter.count >= 40 }
        AppTestSupport.runFor(500)
        assertEquals(cineflixCalls().drop(calls).toString(), 1, cineflixCalls().drop(calls).count { "page=" in it })
        assertEquals((100 until 140).map { "Movie $it" }, titles(fragment.grid))

        // Favorites, tapped (a touch selects no row), holds nothing yet: its grid is empty, and the header's favourite entry does nothing.
        fragment.genres.performItemClick(null, 1, 1)
        AppTestSupport.runUntil { cineflixCalls().last().contains("genre=6969") && fragment.grid.adapter?.count == 0 }
        assertTrue(cineflixCalls().last(), cineflixCalls().last().contains("genre=6969"))
        activity.findViewById<View>(R.id.ll_fav_4)!!.performClick()
        AppTestSupport.runFor(500)
        assertEquals(null, findSnackbar(activity.window.decorView))
    }

    @Test
    fun languageChosenInTheDialogFiltersTheNextLoad() {
        val (activity, fragment) = openGrid()
        activity.findViewById<View>(R.id.ll_language_1)!!.performClick()
        val dialogs = {
            AppTestSupport.shownFragment(activity).childFragmentManager.fragments
                .ifEmpty { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments }
                .filterIsInstance<VodLanguageFragment>()
        }
        AppTestSupport.runUntil { runCatching { dialogs().single().languageAdapter.items.size == 3 }.getOrDefault(false) }
        val dialog = dialogs().single()
        // Adult and withdrawn languages are left out: All, Somalia, English.
        assertEquals(listOf("All", "Somalia", "English"), dialog.languageAdapter.items.map { it.name })
        dialog.binding.gridView.performItemClick(null, 2, 2)
        AppTestSupport.runUntil { SharedPrefs.getPrefs(activity).getString("lastVodLanguage", "")!!.contains("English") }
        val stored = SharedPrefs.getPrefs(activity).getString("lastVodLanguage", "")!!
        assertTrue(stored, stored.contains("English"))
        // The year goes back to All, the first entry of the year list.
        assertEquals("0", SharedPrefs.getPrefs(activity).getString("lastVodYearPosition", null))

        clickGenre(fragment, 0)
        assertTrue(cineflixCalls().last(), cineflixCalls().last().contains("language=3"))
        assertEquals(20, fragment.grid.adapter.count)
        assertTrue(titles(fragment.grid).all { it!!.removePrefix("Movie ").toInt() % 2 == 1 })
    }

    @Test
    fun yearChosenWithTheRemoteAfterThePlayerReloadsTheStoredGenreWithThatYear() {
        // The remote's movies key on the settings screen opens the grid; a poster's detail plays it, back returns to the grid.
        val (activity, fragment) = openGrid { AppTestSupport.startPastSplash().also { AppTestSupport.openFromSettings(it, 10010) } }
        // RIGHT folds the genres away, LEFT brings them back with the focus; Comedy, then from the grid back to Action.
        val genresBack = { AppTestSupport.press(KeyEvent.KEYCODE_DPAD_LEFT); AppTestSupport.runUntil { fragment.genres.isShown && fragment.genres.hasFocus() } }
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        genresBack()
        assertTrue(fragment.genres.isShown && fragment.genres.hasFocus())
        chooseGenreWithTheRemote(fragment, 5)
        AppTestSupport.runUntil { titles(fragment.grid).firstOrNull() == "Movie 102" }
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(fragment.grid.hasFocus())
        genresBack()
        chooseGenreWithTheRemote(fragment, 3)
        AppTestSupport.runUntil { titles(fragment.grid).firstOrNull() == "Movie 100" }
        assertEquals((100 until 145 step 3).map { "Movie $it" }, titles(fragment.grid))
        clickGenre(fragment, 0)
        fragment.grid.performItemClick(null, 1, 1)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? MovieDetailFragment)?.binding?.vodInfoContainer?.visibility == View.VISIBLE }
        (AppTestSupport.shownFragment(activity) as MovieDetailFragment).binding.favoriteButton.performClick()
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is SeriesPlayersFragment }
        AppTestSupport.press(KeyEvent.KEYCODE_BACK)
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? MoviesGridFragment)?.genres?.adapter != null }
        val grid = AppTestSupport.shownFragment(activity) as MoviesGridFragment
        // The new view's header names the stored genre and year.
        assertEquals("All, Year All", (grid.binding as VodFragmentBinding).searchHeader.subtitleText.text.toString())

        // Key 2 opens the year dialog; down to the second row, right to 2018 and OK.
        AppTestSupport.press(KeyEvent.KEYCODE_2)
        AppTestSupport.runUntil { runCatching { (AppTestSupport.shownFragment(activity) as VodYearFragment).yearAdapter.items.size == 9 }.getOrDefault(false) }
        val dialog = AppTestSupport.shownFragment(activity) as VodYearFragment
        assertTrue(cineflixCalls().any { it.contains("/api/v1/movies/years") })
        val years = dialog.yearAdapter.items.map { it.year }
        assertEquals(listOf("All", "2022", "2021", "2020", "2019", "2018", "2017", "2016", "2015"), years)
        val yearGrid = dialog.binding.yearsGridView
        AppTestSupport.runUntil(3000) { yearGrid.selectedItemPosition >= 4 || run { AppTestSupport.press(KeyEvent.KEYCODE_DPAD_DOWN); false } }
        AppTestSupport.runUntil(3000) { yearGrid.selectedItemPosition == 5 || run { AppTestSupport.press(KeyEvent.KEYCODE_DPAD_RIGHT); false } }
        AppTestSupport.press(KeyEvent.KEYCODE_DPAD_CENTER)
        AppTestSupport.runUntil { cineflixCalls().last().contains("year=2018") && grid.grid.adapter?.count == 6 }
        // The grid reloads the stored genre (All) on its own: only the 2018 movies of all languages, and the header says so.
        assertTrue(cineflixCalls().last(), cineflixCalls().last().contains("year=2018"))
        assertEquals(listOf(103, 111, 119, 127, 135, 143).map { "Movie $it" }, titles(grid.grid))
        assertEquals("All, Year 2018", (grid.binding as VodFragmentBinding).searchHeader.subtitleText.text.toString())
    }

    @Test
    fun theStoredAppStoreTokenSelectsTheAppStoreCatalogue() {
        // The stored token (JSON text) equal to the app-store token switches the movie list address.
        val (_, fragment) = openGrid {
            SharedPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putString("cineflixApiToken", "\"<CINEFLIX_APPSTORE_TOKEN>\"").commit()
            AppTestSupport.startPastSplash().also { AppTestSupport.navController(it).navigate(R.id.vodFragment) }
        }
        clickGenre(fragment, 0)
        assertTrue(cineflixCalls().last(), cineflixCalls().last().startsWith("POST /api/v1/movies/appstore "))
        assertEquals(listOf("Store Picture One", "Store Picture Two"), titles(fragment.grid))
    }
}
