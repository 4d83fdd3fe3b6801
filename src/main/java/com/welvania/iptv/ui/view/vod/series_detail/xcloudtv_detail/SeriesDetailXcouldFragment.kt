/*
 * Shows one series as a full-screen dialog with header text and images, season and episode lists,
 * and play, trailer and favourite buttons. onCreate reads the arguments, collects favourites and
 * asks the nav-graph-scoped SeriesVMLocale to load the detail. onViewCreated fills the header from
 * serieItem, then registers observers on the ViewModel's LiveData and installs listener objects
 * built with this fragment. The public @JvmField fields and methods are the surface those objects
 * are handed. serieItem must be set in onCreate before onViewCreated reads it.
 */
package com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal
import com.welvania.iptv.api.models.xcloudtv.VodListLocal
import com.welvania.iptv.ui.view.vod.series.leanback.SeriesVMLocale
import app.defaults.DefaultIndexHolder
import app.core.callback.Callback
import app.data.favorite.SeriesWatchHistory
import com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail.SeriesDetailViews as MovieDetailBaseBinding
import androidx.fragment.app.DialogFragment
import com.welvania.iptv.ui.view.vod.series.leanback.getById
import app.ui.player.subtitle.EpisodeListener
import app.ui.player.subtitle.EpisodesAdapter
import app.ui.player.subtitle.SelectionListener
import app.ui.vod.seriesdetail.fav.FavListCheckCollector as AltFavoritesCollector
import app.ui.vod.seriesdetail.fav.DeleteFavoriteClickListener
import app.ui.vod.seriesdetail.fav.FavoriteClickListener
import app.ui.vod.seriesdetail.fav.FavoriteFlowWrapper
import app.ui.vod.seriesdetail.fav.FavListCollector as FavoritesCollector
import app.ui.vod.seriesdetail.fav.LastPositionCollector as FavInfoCollector
import app.ui.vod.seriesdetail.fav.PlayClickListener
import app.ui.vod.seriesdetail.fav.SeasonsObserver
import app.ui.vod.seriesdetail.fav.SeriesDetailObserver
import app.ui.vod.seriesdetail.fav.SeriesUrlObserver
import app.ui.vod.seriesdetail.fav.TrailerClickListener
import app.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SeriesDetailXcouldFragment : DialogFragment(),
    SelectionListener, EpisodeListener {

    lateinit var binding: MovieDetailBaseBinding
    /**
     * Parsed from the "movie" argument in onCreate; the header and every favourite request read
     * it, so it must be set before the view is built.
     */
    lateinit var serieItem: VodListLocal.Vod
    @JvmField
    var seriesDetail: SeriesDetailsLocal? = null
    @JvmField
    var isFavorite = false
    lateinit var seriesWatchHistory: SeriesWatchHistory
    @JvmField
    var selectedEpisode: SeriesDetailsLocal.Episodes? = null
    @JvmField
    var subscription: Callback? = null
    @JvmField
    var currentSeason = 0
    @JvmField
    var focusPosition = 0
    /** The loaded detail the episode list indexes, and the season marked in the season list. */
    @JvmField
    var seriesDetailsLocal: SeriesDetailsLocal? = null
    @JvmField
    var seasonPosition = 0

    /**
     * Scans the default index's languages and returns the first title whose id matches; an unknown
     * id yields a single space, while a null language list or a null matched title throws.
     */
    fun getLanguageName(id: Int): String {
        DefaultIndexHolder.defaultIndex.languages!!
            .forEach {
                if (it.id == id) {
                    return it.title!!
                }
            }
        return " "
    }

    /**
     * Scoped to nav_graph, so destinations in that graph requesting it this way share one instance
     * and its loaded detail.
     */
    val seriesVM: SeriesVMLocale by navGraphViewModels(com.xcloudtv.zeentv.R.id.nav_graph) {
        defaultViewModelProviderFactory
    }
    @JvmField
    var movieId = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View =
            inflater.inflate(
                com.xcloudtv.zeentv.R.layout.fragment_xcloudtv_series_info,
                container,
                false
            )
        binding = MovieDetailBaseBinding.bind(root)
        dialog?.setOnKeyListener(keyListener)
        binding.playButton.hasFocus()
        return binding.root
    }

    fun showEpisodesForSeason() {
        // Throws if no detail has been loaded yet, so call this only once seriesDetail holds a
        // value.
        val seriesDetail1 = seriesVM.seriesDetail.value!!
        seriesDetailsLocal = seriesDetail1
        seasonPosition = currentSeason
        // Seasons are 1-based in the data: currentSeason 2 keeps only episodes whose season is 3.
        val seasonNumber: Int = currentSeason.plus(1)
        val episodes: ArrayList<SeriesDetailsLocal.Episodes> =
            ArrayList<SeriesDetailsLocal.Episodes>()
        val filtered = seriesDetail1.episodes.filter { season ->
            season.season == seasonNumber
        }
        episodes.addAll(filtered) // Episodes listesine filtrelenmiş verileri ekleyin

        // Görünüm (İtem) için bir adaptör oluşturma
        val arrayAdapter = EpisodesAdapter(episodes, this)
        arrayAdapter.selectedPosition = focusPosition
        binding.seasonGrid.adapter = arrayAdapter
    }

    /**
     * Returning true consumes the back key so the dialog stays open until KeyListenerCoroutine
     * dismisses it after 350 ms; other keys return false and keep their default handling.
     */
    @SuppressLint("RestrictedApi")
    private val keyListener = DialogInterface.OnKeyListener { _, keyCode, _ ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // close the dialog after a short delay
            lifecycleScope.launch {
                KeyListenerCoroutine(this@SeriesDetailXcouldFragment).run()
            }
            return@OnKeyListener true
        }
        false
    }

    override fun onDestroy() {
        // binding is lateinit, so the adapter reset after super.onDestroy throws if onCreateView
        // never ran.
        subscription?.run()
        super.onDestroy()
        binding.seasonGrid.adapter = null
        binding.episodeGrid.adapter = null
        AppUtils.showView(MainActivity.sliderView)
    }

    fun updateFavButtons() {
        // Reads serieItem.isFavorite, not the isFavorite field: a favourite shows the delete
        // button and icon, otherwise the add button shows and the icon is collapsed.
        if (serieItem.isFavorite) {
            AppUtils.hideView(binding.favInfoButton)
            AppUtils.showView(binding.favInfoButtonDel)
            AppUtils.showView(binding.favInfoIcon)
        } else {
            AppUtils.showView(binding.favInfoButton)
            AppUtils.hideView(binding.favInfoButtonDel)
            AppUtils.collapseView(binding.favInfoIcon)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(com.xcloudtv.zeentv.R.style.DialogAnimation)
        binding.seasonGrid.adapter = null
        binding.episodeGrid.adapter = null
        AppUtils.showView(binding.loading)
        AppUtils.collapseView(binding.fragmentMovieCl)

        Glide.with(requireContext()).load(serieItem.cover).into(binding.imageCard)
        Glide.with(requireContext()).load(serieItem.backdrop).into(binding.imageCard2)
        binding.titleText.text = serieItem.name
        binding.descText.text = serieItem.plot
        binding.yearText.apply {
            // Keeps the text before the first '-': "2015-03-12" gives "2015", and a date without
            // '-' is shown whole. releaseDate, languageId and genre must be non-null or !! throws.
            text = serieItem.releaseDate!!.substringBefore('-')
        }
        binding.countryText.text = getLanguageName(serieItem.languageId!!)
        binding.imdbText.text = serieItem.rating.toString()
        binding.genreText.text = AppUtils.filterGenreNames(serieItem.genre!!)
        binding.descText.movementMethod = ScrollingMovementMethod()

        // Given under the key "seriesItem" to the play and trailer listeners and to the collector
        // in launchOnFlow.
        val args = bundleOf(
            "seriesItem" to serieItem
        )

        // Dispatched on the main dispatcher, so the focus request runs after this method returns
        // rather than during setup.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.playButton.requestFocus()
        }

        seriesVM.seriesUrl.observe(viewLifecycleOwner,
            SeriesUrlObserver(this)
        )

        seriesVM.seasons.observe(viewLifecycleOwner,
            SeasonsObserver(this)
        )
        updateFavButtons()
        launchOnFlow(args)
        binding.playButton.setOnClickListener(PlayClickListener(args, this))

        binding.trailerButton.setOnClickListener(TrailerClickListener(args, this))

        binding.favInfoButton.setOnClickListener(FavoriteClickListener(this))

        binding.favInfoButtonDel.setOnClickListener(DeleteFavoriteClickListener(this))
        updateFavButtons()
        seriesVM.seriesDetail.observe(
            viewLifecycleOwner,
            SeriesDetailObserver(this)
        )
    }

    private fun launchOnFlow(argsPair: Bundle) = lifecycleScope.launch {
        // Turns the repository flow into LiveData and back into a Flow and wraps it with this
        // fragment. catch logs upstream failures with Timber, which ends the flow; errors thrown
        // in the collector are not caught there.
        FavoriteFlowWrapper(seriesVM.seriesRepository.getById(serieItem.seriesId!!.toLong())
            .asLiveData().asFlow(), this@SeriesDetailXcouldFragment)
            .catch { e -> Timber.e(e) }
            .collect(
                FavInfoCollector(this@SeriesDetailXcouldFragment, argsPair)
            )
    }

    companion object {
        const val def = 0
    }

    /** The episode at this position of this season (both counted from 0). */
    fun episodeAt(season: Int, position: Int): SeriesDetailsLocal.Episodes =
        seriesVM.seriesDetail.value!!.episodes.filter { it.season == season + 1 }[position]

    /** The season list's click: shows the chosen season's episodes. */
    fun loadEpisodes() = showEpisodesForSeason()

    /** The favourite buttons' clicks (add: the state before the click; delete). */
    fun addToFav(wasFavorite: Boolean) {
        // The flag becomes AddToFavCoroutine's add argument. The coroutine is cancelled with the
        // fragment's lifecycle.
        lifecycleScope.launch { AddToFavCoroutine(this@SeriesDetailXcouldFragment, wasFavorite).run() }
    }

    fun delToFav() {
        lifecycleScope.launch { DelToFavCoroutine(this@SeriesDetailXcouldFragment).run() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because a DialogFragment's style must be chosen before its dialog is created.
        setStyle(STYLE_NORMAL, com.xcloudtv.zeentv.R.style.VodTheme)
        lifecycleScope.launch {
            // lifecycleScope runs on Dispatchers.Main.immediate, so these reads finish before
            // onCreate returns, ahead of onViewCreated. A missing "movie" argument throws.
            serieItem = requireArguments().getParcelable("movie")!!
            movieId = requireArguments().getInt("movieId")
            // build flavor check
            if ("brandalpha" != "brandbeta") {
                // collect suspends until the favourites flow completes, so the detail request
                // below starts only after that.
                seriesVM.favoriteRepository.getFavorites()
                    .collect(FavoritesCollector(this@SeriesDetailXcouldFragment))
            } else {
                seriesVM.favoriteRepository.getAltFavorites()
                    .collect(AltFavoritesCollector(this@SeriesDetailXcouldFragment))
            }
            try {
                seriesVM.getseriesDetail(movieId)
                // Waits 700 ms, then copies whatever value the LiveData holds at that moment,
                // which may still be null.
                delay(700)
                seriesDetail = seriesVM.seriesDetail.value
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
