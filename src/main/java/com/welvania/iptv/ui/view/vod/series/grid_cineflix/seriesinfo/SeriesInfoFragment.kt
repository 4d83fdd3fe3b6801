/*
 * Shows one series in a full-screen dialog and lets the user pick a season, an episode, a source
 * and a subtitle before opening the player. The series arrives as a parcelable argument, and the
 * shared view model loads its details and supplies the language list used to label subtitles. The
 * picks run in a chain: choosing a season builds the episode adapter, choosing an episode builds
 * the source adapter, and choosing a source builds the subtitle adapter, so each adapter exists
 * only after the pick before it. Back closes the open list panel, and either play button passes
 * the current picks to the player destination in a Bundle.
 */
package com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import com.welvania.iptv.api.models.cineflix.series.Data
import com.welvania.iptv.api.models.cineflix.series.Episode
import com.welvania.iptv.api.models.cineflix.series.Season
import com.welvania.iptv.api.models.cineflix.series.Subtitle
import com.welvania.iptv.api.models.cineflix.series.Url
import app.data.favorite.SeriesFav
import app.data.favorite.SeriesWatchHistory
import com.welvania.iptv.databinding.FragmentSeriesInfoBinding
import ui.player.adapters.SourceAdapter
import ui.player.adapters.SubtitleAdapter
import app.vod.adapter.EpisodeAdapter
import app.vod.adapter.SeasonAdapter
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM
import com.welvania.iptv.storage.json
import app.defaults.SharedPrefs.getPrefs as preferences
import app.core.extensions.gone
import app.core.extensions.show as visible
import com.xcloudtv.zeentv.BuildConfig
import com.xcloudtv.zeentv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

class SeriesInfoFragment : DialogFragment() {

    /**
     * Scoped to the navigation graph, so other screens in the same graph share this instance;
     * infoVisible is set true in onViewCreated and false in onDestroyView.
     */
    val seriesVM: SeriesVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    lateinit var serieItem: Data
    lateinit var binding: FragmentSeriesInfoBinding

    lateinit var cineflixLanguages: List<CineflixLanguage>

    private var episodes: List<Episode> = emptyList()
    /**
     * Set only by initSeriesUrlAdapter, so it stays null until an episode row has been clicked,
     * and playEpisode then puts null.
     */
    private var selectedEpisode: Episode? = null


    /**
     * Index of the chosen row in the subtitle list, where 0 is the Off entry; initSubtitleAdapter
     * resets it and the subtitle list click sets it.
     */
    private var resSubtitlePosition: Int = 0
    private var selectedSubtitle: String? = null

    lateinit var subtitleAdapter: SubtitleAdapter
    lateinit var seriesUrlAdapter: SourceAdapter
    lateinit var seasonAdapter: SeasonAdapter
    lateinit var episodeAdapter: EpisodeAdapter

    /**
     * These three positions are set by the season, episode and source list clicks and are read
     * when the next adapter in the chain is built.
     */
    private var seasonPosition = 0
    private var episodePosition = 0
    private var sourcePosition = 0

    lateinit var seriesWatchHistory: SeriesWatchHistory
    private var seriesId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.VodTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_series_info, container, false)
        binding = FragmentSeriesInfoBinding.bind(view)
        // Set on the dialog so Back reaches keyListener before the dialog's own dismiss handling.
        dialog?.setOnKeyListener(keyListener)
        binding.buttonPlayEpisode.hasFocus()
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        seriesVM.infoVisible.value = false
    }

    private val keyCodeBack = 10010

    // Back closes the open list and returns focus to the button that opened it
    @SuppressLint("RestrictedApi")
    private val keyListener = DialogInterface.OnKeyListener { _, keyCode, keyEvent ->
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.action != KeyEvent.ACTION_DOWN) {
            // Only the key-down of Back is handled; key-up events and every other key go on to the
            // dialog's default handling.
            return@OnKeyListener false
        }
        when {
            // Panels are checked in the order seasons, episodes, sources, subtitles, and only the
            // first visible one is closed; returning true consumes Back so the dialog stays open,
            // while false when no panel is open lets the dialog close.
            binding.seasonsLl.visibility == View.VISIBLE -> {
                binding.seasonsLl.gone()
                lifecycleScope.launch { binding.buttonOpenSeasonList.requestFocus() }
                true
            }
            binding.episodesLl.visibility == View.VISIBLE -> {
                binding.episodesLl.gone()
                lifecycleScope.launch { binding.buttonOpenEpisodeList.requestFocus() }
                true
            }
            binding.sourcesLl.visibility == View.VISIBLE -> {
                binding.sourcesLl.gone()
                lifecycleScope.launch { binding.buttonOpenSourceList.requestFocus() }
                true
            }
            binding.subtitleLl.visibility == View.VISIBLE -> {
                binding.subtitleLl.gone()
                lifecycleScope.launch { binding.changeSubtitleButton.requestFocus() }
                true
            }
            else -> false
        }
    }
    private val keyCodeEnter = 10000

    fun initEpisodeAdapter() {
        // Reads the season at seasonPosition from the season adapter, so initSeasonAdapter must
        // have run first; the casts assume the adapter holds Season items with non-null episodes.
        episodes = (seasonAdapter.getItem(seasonPosition) as Season).episodes as List<Episode>
        episodeAdapter = EpisodeAdapter(
            requireContext(),
            (seasonAdapter.getItem(seasonPosition) as Season).episodes as List<Episode>
        )
        binding.episodeList.adapter = episodeAdapter
    }

    fun initSeasonAdapter() {
        // Requires serieItem.seasons to be non-null; the !! throws otherwise.
        seasonAdapter =
            SeasonAdapter(
                requireContext(),
                serieItem.seasons!!
            )
        binding.seasonList.adapter = seasonAdapter
    }

    fun initSeriesUrlAdapter() {
        seriesUrlAdapter = SourceAdapter(
            requireContext(),
            (episodeAdapter.getItem(episodePosition) as Episode).urls!!
        )
        selectedEpisode = episodeAdapter.getItem(episodePosition) as Episode
        binding.sourceList.adapter = seriesUrlAdapter
    }

    fun initSubtitleAdapter() {
        val subtitleList: ArrayList<Subtitle> = ArrayList()
        // "Off" entry always comes first
        subtitleList.add(0,
            Subtitle(
                "-2121",
                getString(R.string.off)
            )
        )
        var selectedPosition = 0
        resSubtitlePosition = 0
        selectedSubtitle = null
        // Subtitles are added only when the chosen source has a non-empty list; otherwise the list
        // holds only the Off entry and the change button is hidden.
        if (seriesUrlAdapter.getItem(sourcePosition) != null && (seriesUrlAdapter.getItem(
                sourcePosition
            ) as Url).subtitles != null && !(seriesUrlAdapter.getItem(sourcePosition) as Url).subtitles!!.isEmpty()
        ) {
            (seriesUrlAdapter.getItem(sourcePosition) as Url).subtitles!!.forEach {
                subtitleList.add(
                    it!!
                )
            }
            binding.changeSubtitleButton.visible()

        } else {
            binding.changeSubtitleButton.gone()
        }


        // The last language is stored as a JSON CineflixLanguage under "lastSeriesLanguage"; an
        // empty string means none was saved and leaves Off selected.
        val lastLanguage = preferences(requireContext())
            .getString("lastSeriesLanguage", "")!!

        val intLast = if (lastLanguage.isEmpty()) null else json.decodeFromString<CineflixLanguage>(lastLanguage).id
        if (intLast != null) {
            // A saved id of -1 also keeps Off. Otherwise each subtitle whose numeric id matches is
            // chosen, and the last match wins; for example, a saved id 5 with the list [Off, "3",
            // "5"] selects index 2. Every subtitle id must parse as an Int.
            if (intLast != -1) {

                subtitleList.forEachIndexed { index, subtitle ->
                    if (subtitle.id?.toInt() == intLast) {
                        resSubtitlePosition = index
                        selectedSubtitle = subtitle.name.toString()
                        selectedPosition = index
                    }
                }
            }
        }

        // getLanguageName reads cineflixLanguages, so the languages LiveData must have delivered a
        // value before a source is picked, because the lateinit property is otherwise unset.
        binding.changeSubtitleButton.text = getLanguageName(subtitleList[selectedPosition].id!!.toInt())
        subtitleAdapter = SubtitleAdapter(requireContext(),
            subtitleList, cineflixLanguages
        )
        subtitleAdapter.selectedPosition = selectedPosition
        subtitleAdapter.notifyDataSetChanged()
        binding.subtitleList.adapter = subtitleAdapter
    }

    fun addToFav() {
        // The old flag is captured before flipping it, so the coroutine inserts when the series
        // was not a favourite and deletes when it was; for example, false becomes true and inserts
        // SeriesFav(null, id), then shows the icon.
        val isFavorite = serieItem.isFavorite
        serieItem.isFavorite = !serieItem.isFavorite
        lifecycleScope.launch {
            if (!isFavorite) {
                seriesVM.repository.insertFavorite(SeriesFav(null, serieItem.id?.toLong()!!))
                binding.favInfoIcon.visible()
            } else {
                seriesVM.repository.deleteFavorite(serieItem.id!!.toLong())
                binding.favInfoIcon.gone()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        if (BuildConfig.FLAVOR == "redflixtv") binding.vShadow.gone()

        binding.description.movementMethod = ScrollingMovementMethod()
        lifecycleScope.launch(Dispatchers.Main) {
            binding.buttonPlayEpisode.requestFocus()
        }
        serieItem = requireArguments().getParcelable<Data>("seriesItem")!!
        // An explicit "seriesId" argument wins; without one the item's own id is used, or -1 when
        // that is null.
        seriesId = requireArguments().getInt("seriesId", serieItem.id ?: -1)
        seriesVM.getSeriesDetail(seriesId.toString())
        seriesVM.languages.observe(viewLifecycleOwner, { languages ->
            cineflixLanguages = languages
        })
        binding.serieData = serieItem
        // The rating views are hidden when the rating is null or prints as "0"; the null check is
        // needed because a null rating prints as "null" and would pass the first test.
        if (serieItem.imdbRating.toString() != "0" && serieItem.imdbRating != null) {
            binding.imdbLogo.visible()
            binding.imdbRating.visible()
        } else {
            binding.imdbLogo.gone()
            binding.imdbRating.gone()
        }


        // The title shows the genre names joined with the default ", " separator; genres and each
        // name must be non-null.
        binding.title = serieItem.genres!!.joinToString { it!!.name!! }


        initSeasonAdapter()
        // One Bundle is shared by both play buttons, and playEpisode overwrites the subtitle and
        // source position and adds the episode on each click, so the values written here are
        // replaced at play time.
        val intent = Bundle().apply {
            putString("subtitle", this@SeriesInfoFragment.selectedSubtitle)
            putInt("seriesSourcePosition", this@SeriesInfoFragment.sourcePosition)
            putParcelable("seriesItem", this@SeriesInfoFragment.serieItem)
        }

        // Keeps the latest non-null watch history for this series in seriesWatchHistory; null
        // emissions are skipped and errors are logged instead of ending the coroutine with an
        // exception.
        lifecycleScope.launch {
            seriesVM.repository.getWatchHistory(this@SeriesInfoFragment.serieItem.id?.toLong()!!)
                .asLiveData()
                .asFlow()
                .filter { it != null }
                .catch { timber.log.Timber.e(it) }
                .collect {
                    seriesWatchHistory = it!!
                }
        }



        binding.buttonPlayEpisode.setOnClickListener {
            playEpisode(intent)
        }

        binding.buttonPlay.setOnClickListener {
            playEpisode(intent)
        }

        binding.buttonFav.setOnClickListener {
            addToFav()
        }

        // Opening the season list hides the details, the play buttons and the other panels, and
        // shows the cover in their place.
        binding.buttonOpenSeasonList.setOnClickListener {
            binding.seriesDetailsLl.gone()
            binding.leftCoverIv.visible()

            binding.buttonPlayEpisode.gone()
            binding.buttonPlay.gone()

            binding.episodesLl.gone()
            binding.sourcesLl.gone()
            binding.subtitleLl.gone()

            binding.seasonsLl.visible()

            binding.seasonList.requestFocus()
        }
        // Picking a season restores the details and play buttons, then replaces the episode
        // adapter for that season and moves focus into the episode list.
        binding.seasonList.setOnItemClickListener { _, _, position, _ ->
            binding.seriesDetailsLl.visible()
            binding.leftCoverIv.gone()
            binding.buttonPlayEpisode.visible()
            binding.buttonPlay.visible()

            seasonPosition = position
            binding.seasonsLl.gone()

            binding.episodesLl.visible()

            initEpisodeAdapter()

            binding.episodeList.requestFocus()
        }
        binding.buttonOpenEpisodeList.setOnClickListener {
            binding.episodesLl.visible()
            binding.sourcesLl.gone()
            binding.subtitleLl.gone()

            binding.episodeList.requestFocus()
        }

        // Picking an episode closes the episode panel, builds its source list and moves focus
        // there.
        binding.episodeList.setOnItemClickListener { _, _, position, _ ->
            episodePosition = position

            binding.episodesLl.gone()

            binding.sourcesLl.visible()

            initSeriesUrlAdapter()

            binding.sourceList.requestFocus()


        }

        binding.buttonOpenSourceList.setOnClickListener {
            binding.sourcesLl.visible()
            binding.subtitleLl.gone()

            binding.sourceList.requestFocus()
        }

        // Picking a source rebuilds the subtitle list, which resets the subtitle choice to the
        // saved language or Off.
        binding.sourceList.setOnItemClickListener { _, view, position, _ ->
            sourcePosition = position
            binding.sourcesLl.gone()

            view.requestFocus()

            initSubtitleAdapter()
        }


        binding.changeSubtitleButton.setOnClickListener {
            binding.subtitleLl.visible()

            // Reopening the list highlights the current choice again.
            subtitleAdapter.selectedPosition = resSubtitlePosition
            subtitleAdapter.notifyDataSetChanged()

            binding.subtitleList.requestFocus()
        }

        binding.subtitleList.setOnItemClickListener { _, _, position, _ ->
            if (subtitleAdapter.selectedPosition == position) {
                return@setOnItemClickListener
            }

            resSubtitlePosition = position

            selectedSubtitle = (subtitleAdapter.getItem(position) as Subtitle).name

            binding.changeSubtitleButton.text = getLanguageName((subtitleAdapter.getItem(position) as Subtitle).id?.toInt())
            subtitleAdapter.selectedPosition = resSubtitlePosition
            subtitleAdapter.notifyDataSetChanged()
        }

        seriesVM.infoVisible.value = true

        // Focus is taken on touch-down, and returning false lets the click listener still fire.
        binding.buttonFav.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.requestFocus()
            }
            false
        }
        if(serieItem.isFavorite)
        {
            binding.favInfoIcon.visible()
        }else
        {
            binding.favInfoIcon.gone()
        }


    }


    /**
     * Does a linear search of cineflixLanguages by id. A null id, an id with no match or a match
     * with a null name all give the Off text; for example, id 7 missing from the list shows Off.
     */
    fun getLanguageName(langId: Int?): String {
        if (langId != null) {
            for (language in cineflixLanguages) {
                if (language.id == langId) {
                    return language.name ?: getString(R.string.off)
                }
            }
        }
        return getString(R.string.off)
    }

    /**
     * Writes the current picks into the shared Bundle on every click and then navigates to the
     * series player destination with it.
     */
    private fun playEpisode(intent: Bundle) {
        intent.apply {
            putString("subtitle", selectedSubtitle)
            putInt("seriesSourcePosition", sourcePosition)
            putParcelable("selectedEpisode", selectedEpisode)
        }
        findNavController().navigate(R.id.seriesPlayersFragment, intent)
    }

}
