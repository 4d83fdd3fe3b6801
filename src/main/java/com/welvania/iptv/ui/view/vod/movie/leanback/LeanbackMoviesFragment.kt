/*
 * Shows the movie browsing screen with an inline ExoPlayer and a backdrop image, and swaps between
 * them through the companion helper. onCreate starts collecting watch-history ids into
 * VodListCollector and registers the back handler. onCreateView must run before onViewCreated,
 * because onViewCreated builds a fresh player into the bound view, fills the shared language list
 * and creates trailerTimer. If the buffer holds no type-2 entries, the VOD list is fetched through
 * the shared view model; otherwise the watched ids are observed. run() and onDestroy both need
 * trailerTimer to have been assigned, so they depend on onViewCreated having run.
 */
package com.welvania.iptv.ui.view.vod.movie.leanback

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.oblerel.Languages
import com.welvania.iptv.api.models.xcloudtv.VodListLocal
import app.core.callback.Callback
import app.ui.binding.HomeBaseBinding
import app.defaults.DefaultIndexHolder
import app.defaults.VodBuffer
import app.prefs.AppFlags
import com.welvania.iptv.ui.leanback_helper.LeanbackContainerFragment
import app.data.languages.LanguagesHolder
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayer as x0
import app.util.AppUtils
import app.ui.vod.movie.leanback.flow.NavBackCallback
import app.ui.vod.movie.leanback.flow.PlaybackRetryTimer
import app.ui.vod.movie.leanback.flow.VodListCollector
import app.ui.vod.movie.leanback.flow.VodListObserver
import app.ui.vod.movie.leanback.flow.VodStatusCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LeanbackMoviesFragment : Hilt_LeanbackMoviesFragment(), Callback {

    companion object {
        const val DEFAULT_INT = 0
        /**
         * Both binding and exoPlayer must already be set, or the lateinit access throws. A
         * released player cannot be reused; the next onViewCreated builds a new one.
         */
        internal fun LeanbackMoviesFragment.releasePlayerAndHideBackdrop() {
            val p: StyledPlayerView = binding.containerExoPlayer
            AppUtils.hideView(p)
            exoPlayer.release()
            AppUtils.showView(binding.ivHomeBackdrop)
        }

        /** The same, for callers outside the class (PlayerListener, MovieItemClick). */
        @JvmStatic
        fun releasePlayerAndHideBackdrop(fragment: LeanbackMoviesFragment) = fragment.releasePlayerAndHideBackdrop()
    }

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    lateinit var binding: HomeBaseBinding
    /**
     * Kept private; other classes reach this same instance through vodIds.
     */
    private val selectedIds = MutableLiveData<List<Long>>()
    /** The watched ids (selectedIds) under the name the collectors use. */
    @JvmField
    val vodIds = selectedIds
    /**
     * Replaced by initPlayer on every onViewCreated, after the old instance has been released.
     */
    lateinit var exoPlayer: x0
    private var containerFragment: LeanbackContainerFragment? = null
    /** The rows fragment in list_fragment, replaced on every change of the watched ids. */
    @JvmField
    var listFragment = LeanbackContainerFragment()
    var currentPosition: Int = DEFAULT_INT
    // Shared with the other screens of the navigation graph
    private val vodVM: VodVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    /**
     * Created in onViewCreated; run() and onDestroy throw if they are called before that.
     */
    lateinit var trailerTimer: CountDownTimer
    @JvmField
    var currentVod: VodListLocal.Vod? = null

    /**
     * With playWhenReady set to true, playback begins as soon as media is prepared. Releasing any
     * earlier player is the caller's job.
     */
    fun initPlayer() {
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.containerExoPlayer.setPlayer(exoPlayer)
        exoPlayer.playWhenReady = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope is tied to the fragment, not to its view, so this collection survives
        // view recreation and stops only when the fragment is destroyed.
        lifecycleScope.launch {
            vodVM.vodRepo.observeWatchHistoryIds()
                .collect(VodListCollector(this@LeanbackMoviesFragment))
        }

        // Because the fragment is passed as the lifecycle owner, the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, NavBackCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_xcloudtv_vod, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
        trailerTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On view recreation the previous player is released first, so only one player stays live
        // per view.
        if (::exoPlayer.isInitialized) exoPlayer.release()
        initPlayer()
        // Fill the shared language list from the default index when it is still empty
        val languages: List<Languages>? = LanguagesHolder.languages
        // Covers both null and empty, so defaults are loaded only once per process while the
        // holder is filled.
        if (languages == null || languages.isEmpty()) {
            // The id and sort values are turned into strings to fit the Languages constructor.
            LanguagesHolder.languages = DefaultIndexHolder.defaultIndex.languages.map {
                Languages(it.id.toString(), it.title, it.code, it.sort.toString())
            }
        }

        AppFlags.enabled = false
        AppUtils.hideView(MainActivity.sliderView.menuView[6])
        trailerTimer = PlaybackRetryTimer(this)
        // Only buffered entries whose type equals 2 decide which path is taken below.
        val vodsFromBuffer = VodBuffer.vods.filter { it.type == 2 }
        if (vodsFromBuffer.isEmpty()) {
            lifecycleScope.launch {
                vodVM.getVodList()
                    .collect(VodStatusCollector(this@LeanbackMoviesFragment))
            }
        } else {
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and added again on the next onViewCreated.
            selectedIds.observe(viewLifecycleOwner, VodListObserver(this@LeanbackMoviesFragment))
        }
    }

    /**
     * Callback entry point, which starts the countdown held in trailerTimer.
     */
    override fun run() {
        trailerTimer.start()
    }

}
