/*
 * Shows a movie's details as a dialog: poster, backdrop, title, description, year, language,
 * rating, cast, favourite buttons and a play button. onCreate reads the movie and its id from the
 * arguments, then a coroutine loads the details and subtitles. onViewCreated fills the views from
 * movie and starts a second coroutine that runs a favourite lookup, builds the playback bundle and
 * chooses Play or Continue from watch history. Click and key listeners receive the fragment
 * itself, and the @JvmField properties are reachable from Java as plain fields.
 */
package com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal
import com.welvania.iptv.api.models.xcloudtv.VodListLocal
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import com.xcloudtv.zeentv.R
import app.core.callback.Callback
import app.data.resource.Resource
import app.ui.binding.MovieDetailBindingBase
import app.ui.player.subtitle.SubtitleAdapter
import app.ui.vod.detail.favorite.TrailerClickListener
import app.ui.vod.detail.favorite.XcloudBackKeyListener
import app.ui.vod.detail.favorite.XcloudDelFavClickListener
import app.ui.vod.detail.favorite.XcloudFavLookupCollectorAlt
import app.ui.vod.detail.favorite.XcloudFavToggleClickListener
import app.ui.vod.detail.favorite.XcloudPlayClickListener
import app.ui.vod.detail.movie.VodDetailCollector
import app.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MovieDetailXcloudFragment : Hilt_MovieDetailXcloudFragment() {

    /**
     * Set in onCreateView, so views must not be touched before that.
     */
    lateinit var binding: MovieDetailBindingBase
    @JvmField
    var movie: VodListLocal.Vod? = null
    @JvmField
    var detail: VodDetailLocal.Detail? = null
    /**
     * Set only inside the onViewCreated coroutine, after its 150 ms wait and the lookup flow
     * finish; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bundle: Bundle
    /**
     * Assigned only when onCreate finds a non-empty subtitle list; otherwise it stays
     * uninitialised.
     */
    lateinit var adapter: SubtitleAdapter
    /**
     * When non-null, it is run in onDestroy before super.onDestroy.
     */
    @JvmField
    var cancellable: Callback? = null
    /**
     * Stays -1 until onCreate reads the argument; a missing "movieId" key yields 0. It is the key
     * for the watch-history lookup.
     */
    @JvmField
    var movieId: Int = -1
    private var subtitle: String? = ""

    /**
     * Built with the fragment at construction and attached to the dialog in onCreateView.
     */
    private val keyListener = XcloudBackKeyListener(this@MovieDetailXcloudFragment)

    companion object {
        const val DEFAULT_INDEX = 0
        const val defaultPosition = DEFAULT_INDEX
    }

    /**
     * Scoped to the nav_graph back stack entry, so destinations in that graph share one instance.
     */
    val vodVM: VodVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    /** The same view model under the name the favourite collectors use. */
    val viewModel: VodVMLocale get() = vodVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_xcloudtv_info, container, false)
        binding = MovieDetailBindingBase.bind(view)

        // dialog is nullable; the safe call skips the key listener when it is null.
        with(dialog) {
            this?.setOnKeyListener(keyListener)
        }

        binding.playButton.hasFocus()
        return binding.root
    }

    override fun onDestroy() {
        cancellable?.run()
        super.onDestroy()

        // Shows the activity's slider again once this dialog is destroyed.
        AppUtils.showView(MainActivity.sliderView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on onCreate having already set movie; a null here throws.
        val movieItem: VodListLocal.Vod = movie!!

        Glide.with(requireContext())
            .load(movieItem.poster)
            .into(binding.posterImage)
        Glide.with(requireContext())
            .load(movieItem.backdrop)
            .into(binding.backdropImage)
        binding.titleText.text = movieItem.name
        binding.descriptionText.text = movieItem.description
        // substringBefore keeps the text before the first '-', so a year-month-day string yields
        // its year; with no '-' the whole string stays, and a null releaseDate throws.
        binding.yearText.text = movieItem.releaseDate!!.substringBefore('-')

        val langIndex: Int = movieItem.languageId!!

        // Without loaded languages the index is requested and a blank is shown
        binding.languageText.text =
            if (vodVM.contentIndex.value?.data?.index?.languages != null) {
                // A list with no matching id also yields the blank, e.g. languageId 7 when no
                // language has id 7.
                vodVM.contentIndex.value!!.data!!.index!!.languages!!
                    .find { it.id == langIndex }?.let { it.title!! } ?: " "
            } else {
                vodVM.getContentIndex()
                " "
            }

        binding.ratingText.text = movieItem.rating.toString()
        binding.castText.text = movieItem.actors

        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)

        // Favourite movies show the remove button and the icon; others show the add button and
        // hide the icon.
        if (movieItem.isFavourite) {
            AppUtils.hideView(binding.favInfoButton)
            AppUtils.showView(binding.favInfoButtonDel)
            AppUtils.showView(binding.favInfoIcon)
        } else {
            AppUtils.showView(binding.favInfoButton)
            AppUtils.hideView(binding.favInfoButtonDel)
            AppUtils.hideKeepingSpace(binding.favInfoIcon)
        }

        lifecycleScope.launch {
            // Everything below waits 150 ms and then waits for the lookup flow to complete, so the
            // bundle, play label and focus are set after the click listeners further down.
            delay(150)
            if ("sampleapp" != "demoapp") {
                vodVM.getIndexData().collect(
                    XcloudFavLookupCollectorAlt(this@MovieDetailXcloudFragment)
                )
            } else {
                vodVM.getSubtitleData().collect(
                    XcloudFavLookupCollectorAlt(this@MovieDetailXcloudFragment)
                )
            }

            // Rebuilt on each view creation; the branch below adds playFromScratch and
            // movieLastPosition to it.
            bundle = bundleOf(
                "movieItem" to movie,
                "subtitle" to subtitle,
                "subtitlePosition" to null,
                "currentSourcePosition" to 0,
            )

            val contentWatchedInfo = vodVM.vodRepository.getWatchHistory(
                movieId.toLong()
            )

            val lastPosition = contentWatchedInfo?.position

            // A missing record or a position under 5_000 restarts playback: 4_999 gives Play with
            // 0L, while 5_000 gives Continue with 5_000.
            if (lastPosition != null && lastPosition >= 5_000) {
                // Resume from the saved position
                binding.playButton.text = getString(R.string.continue_text)
                bundle.putBoolean("playFromScratch", false)
                bundle.putLong("movieLastPosition", lastPosition)
            } else {
                // Play from the beginning
                binding.playButton.text = getString(R.string.play)
                bundle.putBoolean("playFromScratch", true)
                bundle.putLong("movieLastPosition", 0L)
            }

            binding.descriptionText.movementMethod = ScrollingMovementMethod()

            binding.playButton.requestFocus()
        }

        // Set clickListeners
        binding.playButton.setOnClickListener(
            XcloudPlayClickListener(this@MovieDetailXcloudFragment))
        binding.trailerButton.setOnClickListener(TrailerClickListener(this@MovieDetailXcloudFragment))
        binding.favInfoButton.setOnClickListener(
            XcloudFavToggleClickListener(this@MovieDetailXcloudFragment)
        )
        binding.favInfoButtonDel.setOnClickListener(
            XcloudDelFavClickListener(this@MovieDetailXcloudFragment)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.VodTheme)
        try {
            // lifecycleScope runs on Dispatchers.Main.immediate, so this block runs at once up to
            // its first suspension; movieId and movie are therefore set before onViewCreated reads
            // movie!!. The job is cancelled when the fragment is destroyed.
            lifecycleScope.launch {
                movieId = requireArguments().getInt("movieId")
                movie = requireArguments().getParcelable<VodListLocal.Vod>("movie")!!
                vodVM.detail.value = Resource.loading(VodDetailLocal())
                requireArguments().getBoolean("isAndroid")
                vodVM.getContentIndex()
                // Suspends until the detail flow completes; detail is then read from whatever
                // vodVM.detail holds.
                vodVM.repository.getVodDetails(movieId).collect(VodDetailCollector(vodVM))

                detail = vodVM.detail.value?.data?.detail

                // Needs both the movie id and a loaded detail id; a failed detail load leaves
                // detail null and the subtitles are skipped.
                val detailId = detail?.id ?: return@launch
                vodVM.loadSubtitles(2, movie!!.id!!, detailId)

                val subtitles = vodVM.subtitleList
                if (!subtitles.isNullOrEmpty()) {
                    adapter = SubtitleAdapter(
                        requireContext(),
                        subtitles.toList()
                    )
                    // Preselects the first subtitle and redraws the list.
                    adapter.selectedPosition = 0
                    adapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onStop() {
        super.onStop()
    }
}
