/*
 * Shows one catalogue movie in a dialog fragment. onViewCreated takes movieItem from the
 * arguments, resets the shared movieDetailResult to a placeholder, requests the detail and
 * observes the result through MovieDataObserver. A coroutine then loads the watch history, builds
 * the player bundle and keeps collecting history changes through LastPositionFlow into
 * LastPositionCollector. Buttons and lists get listener objects that receive the fragment itself,
 * so they share its public fields. isLoadingMore in the view model is set true while the view
 * exists and false when it is destroyed.
 */
package com.welvania.iptv.ui.view.vod.movie_detail.cineflix_detail

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import androidx.databinding.DataBindingUtil
import timber.log.Timber
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.findNavController
import app.util.AppUtils
import app.data.vod.VodFav
import app.data.vod.VodWatchHistory
import app.ui.binding.MovieDetailBinding
import app.data.resource.Resource
import app.vod.adapter.SourceAdapter
import app.vod.adapter.SubtitleAdapter
import app.ui.vod.detail.position.FavToggleClickListener
import app.ui.vod.detail.position.LastPositionCollector
import app.ui.vod.detail.position.LastPositionFlow
import app.ui.vod.detail.position.MovieDataObserver
import app.ui.vod.detail.position.MovieKeyListener
import app.ui.vod.detail.position.PlayClickListener
import app.ui.vod.detail.position.PlayerLaunchClickListener
import app.ui.vod.detail.position.SourceItemClickListener
import app.ui.vod.detail.position.SourceListClickListener
import app.ui.vod.detail.position.SourceListFocusListener
import app.ui.vod.detail.position.SubtitleItemClickListener
import app.ui.vod.detail.position.SubtitleListClickListener
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import com.welvania.iptv.api.models.cineflix.movies.MovieList
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MovieDetailFragment : Hilt_MovieDetailFragment() {

    @JvmField
    var subtitle = ""
    @JvmField
    var subtitlePosition: Int? = null
    /**
     * Starts at 0, the same value as defaultPosition.
     */
    @JvmField
    var currentSourcePosition = 0
    lateinit var bundle: Bundle
    var isAndroid: Boolean? = null
    lateinit var binding: MovieDetailBinding
    lateinit var movieItem: MovieList.Data
    lateinit var urlAdapter: SourceAdapter
    lateinit var subtitleAdapter: SubtitleAdapter

    /**
     * Must be assigned before getLanguageName gets a non-null id; a null id never touches it.
     */
    lateinit var cineflixLanguages: List<CineflixLanguage>

    /**
     * The view model is scoped to nav_graph, so its movieDetailResult outlives this dialog and
     * still holds the previous movie's detail when the next one opens.
     */
    val vodVM: MoviesGridVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    lateinit var selectedUrl: MovieList.Data.Url
    val playerRequestCode = 10010
    val trailerRequestCode = 10000
    /**
     * Built with the fragment at construction and installed on the dialog in onCreateView.
     */
    val keyListener = MovieKeyListener(this)

    /** The grid's view model (the listeners' name for it). */
    val viewModel: MoviesGridVM get() = vodVM

    /** The remote's movies and series keys (the grid's key codes). */
    @JvmField
    val requestCode = playerRequestCode
    @JvmField
    val resultCode = trailerRequestCode

    /** Opens the Cineflix player on the launch bundle (the chosen source, subtitle and position). */
    fun openPlayer() = findNavController().navigate(R.id.seriesPlayersFragment, bundle)

    /** Shows the movie as the catalogue describes it (no TMDB match). */
    fun showMovieInfo() = getCineflixMovieData()

    companion object {
        /** The first source and subtitle row. */
        const val defaultPosition = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.VodTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_vod_info, container, false)

        // The !! throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind(view)!!

        // When there is no dialog, the safe call skips installing the key listener.
        dialog?.apply {
            setOnKeyListener(keyListener)
        }

        binding.favoriteButton.hasFocus()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the flag that onViewCreated set to true.
        vodVM.isLoadingMore.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireDialog throws when the fragment is not shown as a dialog.
        val w = requireDialog().window
        w?.setWindowAnimations(R.style.DialogAnimation)
        vodVM.isLoadingMore.value = true

        // 主題為 redflixtv 時隱藏陰影
        if ("zeentv" == "redflixtv") {
            AppUtils.collapseView(binding.vShadow)
        }

        binding.titleText.movementMethod = ScrollingMovementMethod()

        // Dispatchers.Main dispatches the request instead of running it inline, so focus is asked
        // for after onViewCreated returns.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.favoriteButton.requestFocus()
        }
        // Any failure while reading the arguments or starting the request is logged, and the rest
        // of setup still runs.
        try {
            requireArguments().getInt("movieId")
            movieItem = requireArguments().getParcelable("movieItem")!!
            // 先放入空白資料，等待詳細資料載入
            // Set at once, so the observer below never gets the earlier movie's detail (and its TMDB genres) again.
            vodVM.movieDetailResult.setValue(
                Resource.success(
                        MovieList.Data(
                            emptyList(),
                            "",
                            "",
                            emptyList(),
                            "",
                            emptyList(),
                            0,
                            0.0,
                            0,
                            "",
                            "",
                            "",
                            "",
                            emptyList(),
                            "",
                            "",
                            false,
                        ),
                ),
            )
            // The observer registered in observeMovieDetail receives the placeholder before the
            // real detail arrives.
            val movieId = movieItem.id.toString()
            vodVM.getMovieDetail(movieId)
            // getBoolean returns false when the key is missing, which collapses favInfoButton
            // below.
            isAndroid = requireArguments().getBoolean("isAndroid")
            // Hides the info container and shows the progress view before attaching the observer.
            observeMovieDetail()
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (isAndroid == false) {
            AppUtils.collapseView(binding.favInfoButton)
        } else if (isAndroid == true) {
            AppUtils.showView(binding.favInfoButton)
        }

        // watchHistory lives in a Ref.ObjectRef so that the flow and the collector share one
        // mutable holder. The bundle and the three click listeners exist only after the database
        // read returns.
        lifecycleScope.launch {
            // 目前的觀看紀錄，之後交給 filter 與 collector 共用
            val watchHistory = Ref.ObjectRef<VodWatchHistory?>()
            watchHistory.element = vodVM.vodRepo.getWatchHistory(movieItem.id!!.toLong())
            bundle = bundleOf(
                "movieItem" to movieItem,
                "subtitle" to subtitle,
                "subtitlePosition" to subtitlePosition,
                "currentSourcePosition" to currentSourcePosition
            )

            // 持續觀察資料庫中的觀看紀錄
            lifecycleScope.launch {
                val id = movieItem.id!!.toLong()
                // catch logs upstream errors, and collection then ends.
                LastPositionFlow(vodVM.vodRepo.observeWatchHistory(id).asFlow(), watchHistory)
                    .catch { Timber.e(it) }
                    .collect(LastPositionCollector(watchHistory, this@MovieDetailFragment))
            }
            binding.apply {
                favoriteButton.setOnClickListener(PlayClickListener(this@MovieDetailFragment))
                watchlistButton.setOnClickListener(PlayerLaunchClickListener(this@MovieDetailFragment))
                favInfoButton.setOnClickListener(FavToggleClickListener(this@MovieDetailFragment))
            }
        }

        // These listeners are attached at once, unlike the ones that wait for the watch history.
        binding.castList.setOnItemClickListener(SourceItemClickListener(this))
        binding.playButton.setOnClickListener(SourceListClickListener(this))
        binding.playButton.onFocusChangeListener = SourceListFocusListener(this)
        binding.trailerButton.setOnClickListener(SubtitleListClickListener(this))
        binding.similarList.setOnItemClickListener(SubtitleItemClickListener(this))

        if (movieItem.backdropPath == null) {
            AppUtils.hideView(binding.yearText)
        } else {
            AppUtils.revealView(binding.yearText)
        }
        // Uses the favourite flag carried in the argument item, not the repository.
        if (movieItem.isFavorite) {
            AppUtils.showView(binding.favInfoIcon)
        } else {
            AppUtils.collapseView(binding.favInfoIcon)
        }
    }

    fun observeMovieDetail() {
        AppUtils.collapseView(binding.vodInfoContainer)
        AppUtils.showView(binding.progress)
        // Because the observer is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed.
        vodVM.movieDetailResult.observe(viewLifecycleOwner, MovieDataObserver(this))
    }

    /**
     * Fills the binding from movieItem alone, with a null movie content, and then swaps the
     * progress view for the info container.
     */
    fun getCineflixMovieData() {
        binding.setMovieContent(null)
        binding.setMovie(movieItem)
        binding.setRating(movieItem.year)
        binding.setYear(movieItem.year)
        val genres = movieItem.genres
        // genres, each entry and each name must be non-null. joinToString uses ", ", so ["Drama",
        // "Action"] becomes "Drama, Action".
        val stringCommaGenre = genres!!.joinToString { it!!.name!! }
        binding.setDuration(stringCommaGenre)
        AppUtils.showView(binding.vodInfoContainer)
        AppUtils.collapseView(binding.progress)
    }

    /**
     * Returns the name of the language whose id matches. A null id or an id with no match, such as
     * 3 when the list has only 1 and 2, gives the off string.
     */
    fun getLanguageName(languageId: Int?): String {
        return if (languageId != null) {
            cineflixLanguages.firstOrNull { it.id == languageId }?.name
                ?: getString(R.string.off)
        } else {
            getString(R.string.off)
        }
    }

    /**
     * isFavorite is the current state. false adds VodFav(null, id, 1) and shows the icon, and true
     * removes the entry and collapses it. Each icon change waits for its repository call to
     * return.
     */
    fun addToFav(isFavorite: Boolean) {
        lifecycleScope.launch {
            if (!isFavorite) {
                vodVM.vodRepo.addVodFav(VodFav(null, movieItem.id!!.toLong(), 1))
                AppUtils.showView(binding.favInfoIcon)
            } else {
                vodVM.vodRepo.removeVodFav(movieItem.id!!.toLong())
                AppUtils.collapseView(binding.favInfoIcon)
            }
        }
    }
}

/** A catalogue genre is its own name. */
private val String.name: String get() = this
