/*
 * Drives the Cineflix movie detail end to end under Robolectric, from a poster click on the movie
 * grid to the player and back. openDetail sets the TMDB key system property, starts the app past
 * the splash, opens the grid, fires the first genre and waits for posters before handing off to
 * clickPoster. clickPoster clicks one poster and waits until its detail is filled, so each test
 * can open a detail again after leaving one. calls() reads the backend's request log, which all
 * three tests check by prefix next to the bound views.
 */
package com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail

import android.view.KeyEvent
import android.view.View
import android.widget.GridView
import android.widget.ListView
import app.data.vod.VodWatchHistory
import app.tmdb.api.MovieApiClient
import com.google.android.exoplayer2.Player
import app.ui.binding.MovieDetailBindingImpl
import app.ui.binding.VodFragmentBinding
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.cineflix.movies.MovieList
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridFragment
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.player.SeriesPlayersFragment
import com.xcloudtv.zeentv.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Cineflix movie detail, opened by a click on a poster of the movie grid. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailTest {

    /**
     * The key must be set before the app starts; an empty key is the case in which clickPoster
     * stops waiting for TMDB genres.
     */
    private fun openDetail(position: Int, tmdbKey: String = "test-key"): MovieDetailFragment {
        System.setProperty(MovieApiClient.KEY_PROPERTY, tmdbKey)
        val activity = AppTestSupport.startPastSplash()
        AppTestSupport.navController(activity).navigate(R.id.vodFragment)
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity) is MoviesGridFragment }
        val grid = AppTestSupport.shownFragment(activity) as MoviesGridFragment
        val genres = (grid.binding as VodFragmentBinding).listView
        AppTestSupport.runUntil { genres.adapter != null }
        // Position 0 is both selected, through the listener called directly, and clicked, and the
        // posters are awaited only after both.
        genres.onItemSelectedListener!!.onItemSelected(genres, null, 0, 0)
        genres.performItemClick(null, 0, 0)
        val posters: GridView = (grid.binding as VodFragmentBinding).gridView
        AppTestSupport.runUntil { (posters.adapter?.count ?: 0) > 0 }
        return clickPoster(activity, posters, position)
    }

    /** Clicks a poster and waits until its detail has shown the movie (TMDB's answer included where it has an IMDb id). */
    private fun clickPoster(activity: MainActivity, posters: GridView, position: Int): MovieDetailFragment {
        // Requests made before the click are counted so the wait below takes only a movie POST
        // sent after this click; when a detail is opened a second time, the earlier POST would
        // otherwise end the wait at once.
        val before = calls().size
        posters.performItemClick(null, position, position.toLong())
        AppTestSupport.runUntil {
            val detail = AppTestSupport.shownFragment(activity) as? MovieDetailFragment
            // The wait ends once the info container shows and the movie POST has gone out, plus
            // one of three: the movie has no IMDb id, the key is empty, or TMDB genres are bound.
            detail != null && detail.binding.vodInfoContainer.visibility == View.VISIBLE &&
                calls().drop(before).any { it.startsWith("POST /api/v1/movies/") } &&
                (detail.movieItem.imdbId == null || System.getProperty(MovieApiClient.KEY_PROPERTY).isEmpty() ||
                    (detail.binding as MovieDetailBindingImpl).genres != null)
        }
        // A further 300 ms lets late callbacks land, and the fragment is then looked up again
        // rather than kept from the wait.
        AppTestSupport.runFor(300)
        return AppTestSupport.shownFragment(activity) as MovieDetailFragment
    }

    /**
     * Each request the test backend has received, as a string starting with the method and path
     * followed by a space.
     */
    private fun calls() = AppTestSupport.backend.requests()

    @Test
    fun detailShowsSourcesSubtitlesRatingAndTmdbDataThenPlayAndResumeOpenThePlayer() {
        val detail = openDetail(1)
        val binding = detail.binding as MovieDetailBindingImpl
        assertEquals(101, detail.movieItem.id)
        assertTrue(calls().toString(), calls().any { it.startsWith("POST /api/v1/movies/101 ") })

        // Only the active sources (status 1) are offered; the movie's language and subtitles by name.
        assertEquals(listOf("main", "backup"), detail.urlAdapter.items.map { it.url!!.substringAfterLast('/').removeSuffix(".m3u8") })
        // Position 1 here, language id 25, is the subtitle the Play step below picks and expects
        // to end in 101-so.vtt.
        assertEquals(listOf("-2121", "25", "3"), detail.subtitleAdapter.items.map { (it as MovieList.Data.Subtitle).languageId })
        assertEquals("English", binding.language)
        assertEquals(View.VISIBLE, binding.imdbLogo.visibility)
        assertEquals("6.5", binding.imdbRating)

        // TMDB: found by its IMDb id, then read with its credits; poster and genres come from it.
        assertTrue(calls().toString(), calls().any { it.startsWith("GET /3/find/tt0000101 ") && it.contains("external_source=imdb_id") })
        assertTrue(calls().toString(), calls().any { it.startsWith("GET /3/movie/5101 ") && it.contains("append_to_response=credits") })
        assertEquals("https://image.tmdb.org/t/p/w370_and_h556_bestv2//tmdb101.jpg", binding.posterUrl)
        assertEquals("Action, Crime", binding.genres)
        assertEquals("Movie 101 (TMDB)", binding.movieContent!!.title)

        // Resume is offered only once a watch position of 5 s or more is stored.
        assertEquals(View.GONE, binding.continueButton.visibility)
        // 4999 ms is just under the 5 s rule: the bundle's movieLastPosition becomes 0 and Resume
        // stays hidden, while the 6000 ms entry after it crosses the rule and is stored unchanged.
        runBlocking { detail.vodVM.vodRepo.saveWatchHistory(VodWatchHistory(null, 101, 4999, 90000)) }
        AppTestSupport.runUntil { detail.bundle.getLong("movieLastPosition", -1) == 0L }
        assertEquals(View.GONE, binding.continueButton.visibility)
        runBlocking { detail.vodVM.vodRepo.saveWatchHistory(VodWatchHistory(null, 101, 6000, 90000)) }
        AppTestSupport.runUntil { binding.continueButton.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.continueButton.visibility)
        assertEquals(6000L, detail.bundle.getLong("movieLastPosition"))

        // Choosing the Somali subtitle and pressing Play opens the player on the chosen source and subtitle.
        (binding.vodSubtitleListview as ListView).performItemClick(null, 1, 1)
        // This button is the one the test presses as Play; afterwards the bundle holds the chosen
        // source, the chosen subtitle and playFromScratch set to true.
        binding.favoriteButton.performClick()
        val source = detail.bundle.getParcelable<MovieList.Data.Url>("currentUrl")!!
        assertTrue(source.url!!, source.url!!.endsWith("/vod/cineflix/101/main.m3u8"))
        assertTrue(detail.bundle.getString("subtitle")!!.endsWith("/subs/101-so.vtt"))
        assertTrue(detail.bundle.getBoolean("playFromScratch"))
        val activity = detail.requireActivity() as MainActivity
        // The player counts as open only once it has a media item, so the source and subtitle can
        // be read from its local configuration.
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? SeriesPlayersFragment)?.exoPlayer?.currentMediaItem != null }
        val player = AppTestSupport.shownFragment(activity) as SeriesPlayersFragment
        val played = player.exoPlayer.currentMediaItem!!.localConfiguration!!
        assertTrue(played.uri.toString().endsWith("/vod/cineflix/101/main.m3u8"))
        assertTrue(played.subtitleConfigurations.single().uri.toString().endsWith("/subs/101-so.vtt"))
        AppTestSupport.runUntil { player.exoPlayer.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, player.exoPlayer.playbackState)
        // It plays from the start, not from the stored 6 s.
        assertTrue(player.exoPlayer.currentPosition < 6000L)

        // Leaving keeps the position (the nav host is back on the grid); the detail's Resume then starts there.
        player.exoPlayer.seekTo(20000)
        // Back leaves the player; the wait needs both the stored 20000 ms position and the grid
        // shown again before the poster is clicked.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.runUntil { runBlocking { detail.vodVM.vodRepo.getWatchHistory(101) }?.position == 20000L && AppTestSupport.shownFragment(activity) is MoviesGridFragment }
        assertEquals(20000L, runBlocking { detail.vodVM.vodRepo.getWatchHistory(101) }!!.position)
        val grid = AppTestSupport.shownFragment(activity) as MoviesGridFragment
        // The grid view is read from the grid now shown, not from the one used by openDetail.
        val again = clickPoster(activity, (grid.binding as VodFragmentBinding).gridView, 1)
        AppTestSupport.runUntil { again.binding.continueButton.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, again.binding.continueButton.visibility)
        again.binding.continueButton.performClick()
        AppTestSupport.runUntil { (AppTestSupport.shownFragment(activity) as? SeriesPlayersFragment)?.exoPlayer?.currentMediaItem != null }
        // The range allows up to 4 s of playback after the player has resumed at the stored 20000
        // ms.
        assertTrue((AppTestSupport.shownFragment(activity) as SeriesPlayersFragment).exoPlayer.currentPosition in 20000L..24000L)
    }

    @Test
    fun tmdbRefusingTheKeyLeavesTheCatalogueInfoAndARatingOfZeroHidesTheImdbLogo() {
        // With an empty key, clickPoster waits only for the catalogue data and the movie POST, not
        // for TMDB genres.
        val detail = openDetail(0, tmdbKey = "")
        val binding = detail.binding as MovieDetailBindingImpl
        assertEquals(100, detail.movieItem.id)
        // TMDB answers 401 to the find: no movie request follows and the catalogue's data stays.
        assertTrue(calls().toString(), calls().any { it.startsWith("GET /3/find/tt0000100 ") })
        // With no movie request, no TMDB content is bound and the binding's movie is the
        // catalogue's own item.
        assertTrue(calls().none { it.startsWith("GET /3/movie/") })
        assertEquals(null, binding.movieContent)
        assertEquals(detail.movieItem, binding.movie)
        // The title text is " | " followed by the genres, here the catalogue's single genre.
        assertEquals(" | Action", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.vodInfoContainer.visibility)
        assertEquals(View.GONE, binding.imdbLogo.visibility)
    }

    @Test
    fun aMovieWithNoImdbIdOpenedAfterOneWithTmdbDataShowsItsOwnGenres() {
        val first = openDetail(1)
        assertEquals(" | Action, Crime", first.binding.titleText.text.toString())
        val activity = first.requireActivity() as MainActivity
        // Back closes the detail's lists, then the detail; the grid's third poster (no IMDb id, Comedy) opens.
        repeat(3) {
            if (first.isAdded) {
                first.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                first.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                AppTestSupport.runFor(200)
            }
        }
        val grid = AppTestSupport.shownFragment(activity) as MoviesGridFragment
        val second = clickPoster(activity, (grid.binding as VodFragmentBinding).gridView, 2)
        assertEquals(102, second.movieItem.id)
        AppTestSupport.runUntil { second.binding.titleText.text.toString() == " | Comedy" }
        // Null genres show that the first movie's TMDB genres were not kept for the second.
        assertEquals(null, (second.binding as MovieDetailBindingImpl).genres)
        assertEquals(" | Comedy", second.binding.titleText.text.toString())
    }
}
