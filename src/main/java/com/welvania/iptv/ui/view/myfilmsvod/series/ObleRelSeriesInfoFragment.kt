/*
 * A dialog fragment that shows one series' details and starts playback, favourites and
 * watch-history actions. onCreate reads the "movie" argument into seriesItem and seriesId before
 * its coroutine first suspends, because lifecycleScope runs on the main immediate dispatcher;
 * onViewCreated then fills the views from seriesItem. Streams are collected by
 * SeriesStreamCollector, and the watch history is read from seriesViewModel.repository. The button
 * listeners from app.oblerel.series get this fragment and work through its public fields and the
 * launch* wrappers. mutableState in the shared view model is true from the end of onViewCreated
 * until onDestroyView.
 */
package com.welvania.iptv.ui.view.myfilmsvod.series

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.core.callback.Callback
import app.data.favorite.SeriesFav
import app.data.languages.GenresHolder
import app.data.languages.LanguagesHolder
import app.oblerel.series.FavoriteClickListener
import app.oblerel.series.FavouriteStateCollector
import app.oblerel.series.NextEpisodeClickListener
import app.oblerel.series.PlayerLaunchObserver
import app.oblerel.series.SeriesInfoKeyListener
import app.oblerel.series.SeriesInfoRefreshClickListener
import app.oblerel.series.SeriesStreamCollector
import series.season.episode.adapter.EpisodeAdapter
import series.season.episode.adapter.SeasonAdapter
import app.ui.binding.MovieFragmentBaseBinding
import app.util.applyPadding
import app.util.toCountryName
import com.bumptech.glide.Glide
import com.quanotix.oblerel.fragments.player.NewPlayerViewModel
import com.welvania.iptv.api.models.oblerel.Languages
import com.welvania.iptv.api.models.oblerel.ObleRelItems
import com.welvania.iptv.api.models.oblerel.Stream
import com.welvania.iptv.api.models.oblerel.Subtitle
import com.welvania.iptv.database.entity.oblerel.WatchHistory
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.IntKeyComparator
import java.util.SortedMap
import androidx.databinding.DataBindingUtil
import app.core.repository.getWatchHistory
import app.core.repository.deleteWatchHistory

@AndroidEntryPoint
class ObleRelSeriesInfoFragment : Hilt_ObleRelSeriesInfoFragment(), Callback {

    /**
     * DEFAULT_INDEX is the list position that SeasonSelectedCallback scrolls the episode list back
     * to.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }




    /**
     * Both view models are scoped to the nav_graph back stack entry, so other destinations in that
     * graph get the same instances.
     */
    private val seriesViewModel by navGraphViewModels<SeriesVm4ObleRel>(R.id.nav_graph) { defaultViewModelProviderFactory }
    val playerViewModel by navGraphViewModels<NewPlayerViewModel>(R.id.nav_graph) { defaultViewModelProviderFactory }




    /**
     * Holds -1 until onCreate sets it from seriesItem.contentId.
     */
    @JvmField var seriesId = -1
    /**
     * Holds the season name most recently passed to SeasonSelectedCallback.
     */
    private var currentSeason: String = "1"
    @JvmField var streams: List<Stream>? = null
    lateinit var seriesItem: ObleRelItems
    lateinit var watchHistory: List<WatchHistory>
    lateinit var binding: MovieFragmentBaseBinding
    lateinit var seasonAdapter: SeasonAdapter
    lateinit var episodeAdapter: EpisodeAdapter
    /**
     * Both maps are lateinit: the season and episode callbacks throw
     * UninitializedPropertyAccessException if they run before the maps are assigned.
     */
    lateinit var sortedEpisodesBySeason: SortedMap<String, List<Stream>>
    lateinit var uniqueEpisodesBySeason: SortedMap<String, List<Stream>>
    private var seasons: List<String>? = null
    var episodesLoaded = false

    @SuppressLint("RestrictedApi")
    private val keyListener = SeriesInfoKeyListener(this)

    /**
     * Each stream whose languageId matches is inserted at the front, so the matches come out in
     * reverse input order, ahead of the others, which keep their order. For example, [a(1), b(2),
     * c(1)] with id 1 gives [c, a, b], and an empty input gives an empty list.
     */
    fun prioritizeStream(streams: List<Stream>, desiredLanguageId: Int): List<Stream> {
        val prioritizedStreams = mutableListOf<Stream>()

        streams.forEach { stream ->
            if (stream.languageId == desiredLanguageId) {
                prioritizedStreams.add(0, stream)
            } else {
                prioritizedStreams.add(stream)
            }
        }

        return prioritizedStreams
    }

    /**
     * Returns the id of the first language whose code equals the argument. It returns null when
     * the list is null, empty or has no match.
     */
    fun findLanguageName(code: String): String? {
        // Directly access the languages list from the object
        val languagesList = LanguagesHolder.languages

        // Check if the list is not null and find the code
        return if (!languagesList.isNullOrEmpty()) {
            languagesList.find { it.code == code }?.id
        } else {
            null // Handle case where languages list might be null or empty
        }
    }

    /**
     * A null genreId gives no genres. Duplicate ids are dropped and first-seen order is kept. A
     * separator follows every id but the last, whether or not a title was found for it. "3,5,3"
     * gives "<title 3> · <title 5>", and it gives an empty string when GenresHolder.genres is
     * null.
     */
    private fun buildGenresText(): String {
        val genreIds = seriesItem.genreId?.split(",").orEmpty()
        val uniqueGenreIds = genreIds.toSet()

        val genreText = StringBuilder()
        val genresList = GenresHolder.genres

        if (genresList != null) {
            // Each genre's id is turned into a string and compared with the raw token, so a token
            // with spaces, such as " 5" from "3, 5", matches no genre.
            uniqueGenreIds.forEachIndexed { index, genreId ->
                genresList.forEach { genre ->
                    if (genre?.id.toString() == genreId) {
                        // Throws if a matching genre has a null title.
                        genreText.append(genre!!.title!!)
                    }
                }
                if (index < uniqueGenreIds.size - 1) {
                    genreText.append(" · ")
                }
            }
        }
        return genreText.toString()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_my_films_series_info,
            container,
            false
        )
        // bind returns null for a layout that isn't a data-binding layout, and the !! then throws.
        binding = DataBindingUtil.bind(view)!!
        // Key events on the dialog go to SeriesInfoKeyListener, which holds this fragment.
        dialog?.setOnKeyListener(keyListener)
        binding.y.hasFocus()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapters keeps the RecyclerViews from holding them once the view is gone.
        binding.s.adapter = null
        binding.z.adapter = null
        // Sets the shared flag back, matching the true set at the end of onViewCreated.
        seriesViewModel.mutableState.value = false
    }

    /**
     * Only subtitles whose languageId equals the string form of a language id are kept, each
     * rebuilt with that language's title and the same url. A subtitle with languageId "7" and a
     * language with id 7 gives Subtitle(<title of 7>, url). A null languagesList gives an empty
     * list.
     */
    fun mapSubtitleLanguages(
        subtitlesList: List<Subtitle>,
        languagesList: List<Languages>?
    ): List<Subtitle> {
        val mappedSubtitles = mutableListOf<Subtitle>()


        languagesList?.let { languages ->
            subtitlesList.forEach { subtitle ->
                val matchingLanguage = languages.find { it.id.toString() == subtitle.languageId }
                matchingLanguage?.let {
                    mappedSubtitles.add(Subtitle(it.title.toString(), subtitle.url))
                }
            }
        }

        return mappedSubtitles
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // seriesItem must already be set by onCreate, because every view below reads it.
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        binding.s.adapter = null
        binding.z.adapter = null
        binding.w.applyPadding()
        Glide.with(requireContext()).load(seriesItem.poster).into(binding.u)
        Glide.with(requireContext()).load(seriesItem.backdrop).into(binding.q)
        binding.G.text = seriesItem.originalTitle
        binding.v.text = seriesItem.description
        binding.B.text = buildGenresText()


        // toCountryName runs only on API 24 and up; on older versions A keeps its layout text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.A.text = seriesItem.countryId?.toCountryName()
        }


        binding.D.text = seriesItem.year.toString()
        binding.C.text = seriesItem.imdbScore
        binding.v.movementMethod = ScrollingMovementMethod()
        val tmpBundle = bundleOf("seriesItem" to seriesItem)
        // Each value the stream flow emits is handed to SeriesStreamCollector, which holds this
        // fragment.
        lifecycleScope.launch(Dispatchers.Main) {
            seriesViewModel.repository.fetchSeriesStreams(seriesId.toString(), "1")
                .collect(SeriesStreamCollector(this@ObleRelSeriesInfoFragment))
        }

        binding.y.requestFocus()
        buildGenresText()


        lifecycleScope.launch {


            watchHistory = seriesViewModel.repository.getWatchHistory(21, seriesItem.contentId!!)

            // Only the first history entry is used: it sets the continue label, the season and
            // episode text, the progress bar and the clear button.
            if (watchHistory.isNotEmpty()){
                binding.y.text = getString(R.string.detail_continue)
                binding.F.visibility = View.VISIBLE
                watchHistory[0].episode.toString()
                binding.F.text = getString(R.string.detail_history, watchHistory[0].season, watchHistory[0].episode)
                binding.x.visibility = View.VISIBLE
                binding.x.progress = watchHistory[0].progress
                binding.r.visibility = View.VISIBLE
                watchHistory[0].episode!!
            }



        }

        // Play button
        binding.y.setOnClickListener(NextEpisodeClickListener(this))

        // ObleRel series carry no trailer URL, and SeriesTrailerClickListener (left out) always read
        // a null SeriesDetailsLocal and opened an xcloud route: the trailer button stays hidden.
        binding.E.visibility = View.GONE

        // Clear watch history button
        binding.r.setOnClickListener(SeriesInfoRefreshClickListener(this))
        // Favorite button
        binding.t.setOnClickListener(FavoriteClickListener(this))
        // This is set after all listeners are attached.
        seriesViewModel.mutableState.value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.VodTheme)
        lifecycleScope.launch {
            // Throws if the "movie" argument is missing; the next line also throws if contentId is
            // null or not numeric.
            seriesItem = requireArguments().getParcelable("movie")!!
            seriesId = seriesItem.contentId!!.toInt()
            // collect suspends for as long as the flow is active, so nothing placed after it in
            // this block would run until the collection ends.
            seriesViewModel.favourites.favouriteIds().collect(FavouriteStateCollector(this@ObleRelSeriesInfoFragment))
        }

    }

    /**
     * The views are refreshed the same way as in onViewCreated. This path only makes views visible
     * and never hides them when the history comes back empty.
     */
    fun onDialogClosed() {
        lifecycleScope.launch {
            watchHistory = seriesViewModel.repository.getWatchHistory(21, seriesItem.contentId!!)

            if (watchHistory.isNotEmpty()) {
                binding.y.text = getString(R.string.detail_continue)
                binding.F.visibility = View.VISIBLE
                binding.F.text = getString(R.string.detail_history, watchHistory[0].season, watchHistory[0].episode)
                binding.x.visibility = View.VISIBLE
                binding.x.progress = watchHistory[0].progress
                binding.r.visibility = View.VISIBLE
            }
        }
    }




    /**
     * Takes the position of currentSeason in the set's iteration order and moves one step on,
     * wrapping around. With {"1","2","3"} and "3": 2+1=3, 3%3=0, giving "1". A name not in the set
     * gives index -1+1=0, so the first season is returned. An empty set makes the modulo throw
     * ArithmeticException.
     */
    fun nextSeason(currentSeason: String, seasons: Set<String>): String {
        val nextIndex = seasons.toList().indexOf(currentSeason) + 1
        return seasons.toList()[nextIndex % seasons.size] // Rotate back to the start
    }


    /**
     * The argument is the current favourite state: false adds the series and shows the remove
     * label, true removes it and shows the my-list label. The views are updated here, so this must
     * run on the main thread.
     */
    suspend fun addToFavourites(favourite: Boolean) {
        if (!favourite) {
            seriesViewModel.favourites.add(SeriesFav(null, seriesItem.contentId!!.toLong()))
            seriesItem.isFav = true
            binding.t.setCompoundDrawablesWithIntrinsicBounds(
                requireActivity().getDrawable(R.drawable.xcloudtv_ok_icon_black),
                null,
                null,
                null
            )
            binding.t.text = getString(R.string.remove)
        } else {
            seriesViewModel.favourites.remove(seriesItem.contentId!!.toLong())
            seriesItem.isFav = false
            binding.t.setCompoundDrawablesWithIntrinsicBounds(
                requireActivity().getDrawable(R.drawable.xcloudtv_add_icon),
                null,
                null,
                null
            )
            binding.t.text = getString(R.string.my_list)
        }
    }

    suspend fun dismissAfterDelay() {
        // Waits 350 ms and then dismisses the dialog.
        delay(350)
        dismiss()
    }

    /**
     * Deletes the stored history and resets the views to the unwatched state. Focus moves to the
     * favourite button because the clear button, r, has just been hidden.
     */
    suspend fun resetSeriesState() {
        seriesViewModel.repository.deleteWatchHistory(21, seriesItem.contentId!!)
        binding.r.visibility = View.GONE
        binding.y.text = getString(R.string.detail_watch)
        binding.F.text = ""
        binding.F.visibility = View.GONE
        binding.x.visibility = View.GONE
        watchHistory = emptyList()
        binding.t.requestFocus()
    }

    /**
     * Called with a season name. It shows that season's entries from uniqueEpisodesBySeason,
     * sorted with IntKeyComparator(14); a season not in the map clears the episode list.
     */
    class SeasonSelectedCallback(
        private val fragment: ObleRelSeriesInfoFragment
    ) : (String) -> Unit {

        override fun invoke(item: String) {
            val season = item
            fragment.currentSeason = season

            val episodesForSelectedSeason = fragment.uniqueEpisodesBySeason[season]?.toList()?.sortedWith(IntKeyComparator(14)) ?: listOf()
            fragment.episodeAdapter.apply {
                items = episodesForSelectedSeason
                notifyDataSetChanged()
            }
            // Brings the episode list back to the top and gives it focus.
            fragment.binding.s.scrollToPosition(DEFAULT_INDEX)
            fragment.binding.s.requestFocus()
        }
    }


    /**
     * Called with the chosen stream. It works out which episode comes next and loads subtitles for
     * every stream of the chosen episode.
     */
    class EpisodeStreamCallback(
        private val fragment: ObleRelSeriesInfoFragment

    ) : (Stream, Int) -> Unit {

        override fun invoke(stream: Stream, position: Int) {
            var currentEpisode = Ref.IntRef()
            currentEpisode.element = stream.episode!!
            var savedSeason = Ref.IntRef()
            savedSeason.element = stream.season!!
            var nextSeasonName = savedSeason
            var streamTmp = stream



            // Advance to the next episode, or to the first episode of the next season
            if (fragment.sortedEpisodesBySeason.containsKey(streamTmp.season.toString())) {
                // If the episode number is below the season's stream count, the next episode is
                // the current one plus 1. Otherwise the next season is found with nextSeason, and
                // its first episode number is used, or 0 if it has none. With 10 streams in the
                // season, episode 4 gives 5, while episode 10 moves on to the next season.
                currentEpisode.element =
                    if (fragment.sortedEpisodesBySeason[streamTmp.season.toString()]?.let { streamTmp.episode!! < it.size } == true) {
                        currentEpisode.element + 1
                    } else {
                        val nextSeasonIndex = fragment.nextSeason(
                            streamTmp.season.toString(),
                            fragment.sortedEpisodesBySeason.keys
                        )
                        nextSeasonName.element = nextSeasonIndex.toInt().let { if (it == 1) 0 else it }
                        fragment.sortedEpisodesBySeason[nextSeasonName.element.toString()]?.firstOrNull()?.episode
                            ?: 0
                    }

            }

            // Gathers the streams from all seasons that share the chosen stream's season and
            // episode.
            val filteredEpisodes = fragment.sortedEpisodesBySeason.values.flatten()
                .filter { it.season == streamTmp.season && it.episode == streamTmp.episode }
                .toMutableList()

            // A single subtitleIndex is shared by every observer created in the loop.
            val subtitleIndex = Ref.IntRef()
            for (episode in filteredEpisodes) {
                // Each matching stream starts a subtitle load and adds another observer, tied to
                // viewLifecycleOwner, so the observers are removed when the view is destroyed.
                fragment.playerViewModel.loadSubtitles(
                    fragment.seriesItem.contentId.toString(),
                    episode.streamId.toString()
                )


                fragment.playerViewModel.subtitleResult.observe(fragment.viewLifecycleOwner, PlayerLaunchObserver(
                    fragment,
                    subtitleIndex,
                    filteredEpisodes,
                    nextSeasonName,
                    currentEpisode,
                )
                )
            }
        }
    }




    // ---- The names the listeners of app.oblerel.series use ----

    /** The season names, in the order SeriesStreamCollector sorts them. */
    @JvmField var seasonList: List<String> = emptyList()

    /** The player's dismiss callback (DialogResults): the history is read again. */
    override fun run() = onDialogClosed()

    /**
     * The launch* wrappers let non-suspending listeners call the suspend functions. They run in
     * lifecycleScope, so they are cancelled when the fragment is destroyed.
     */
    fun launchDismissAfterDelay() {
        lifecycleScope.launch { dismissAfterDelay() }
    }

    fun launchResetSeriesState() {
        lifecycleScope.launch { resetSeriesState() }
    }

    fun launchAddToFavourites(favourite: Boolean) {
        lifecycleScope.launch { addToFavourites(favourite) }
    }
}
