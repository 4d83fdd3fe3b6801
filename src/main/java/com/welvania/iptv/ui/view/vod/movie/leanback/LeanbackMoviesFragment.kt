package com.welvania.iptv.ui.view.vod.movie.leanback

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import e1.h.b.n
import f1.e.a.b.w2
import f1.e.a.b.x0
import app.util.l
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LeanbackMoviesFragment : Hilt_LeanbackMoviesFragment(), Callback {

    companion object {
        const val DEFAULT_INT = 0
        /**
         * Declared as an extension inside the companion so it can reach the private binding and
         * exoPlayer. It releases exoPlayer, so initPlayer must run again before the player is
         * used.
         */
        internal fun LeanbackMoviesFragment.releasePlayerAndHideBackdrop() {
            val p: StyledPlayerView = binding.containerExoPlayer
            l.r(p)
            exoPlayer.release()
            l.k0(binding.ivHomeBackdrop)
        }
    }

    private lateinit var binding: HomeBaseBinding
    private val selectedIds = MutableLiveData<List<Long>>()
    private lateinit var exoPlayer: x0
    private var containerFragment: LeanbackContainerFragment? = null
    private var currentPosition: Int = DEFAULT_INT
    // Shared with the other screens of the navigation graph
    private val vodVM: VodVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    private lateinit var trailerTimer: CountDownTimer
    private var currentVod: VodListLocal.Vod? = null

    private fun initPlayer() {
        exoPlayer = w2(requireContext()).a()
        binding.containerExoPlayer.setPlayer(exoPlayer)
        exoPlayer.e(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, not the view's, so this collection keeps running
        // across view recreation until the fragment is destroyed.
        lifecycleScope.launch {
            vodVM.vodRepo.observeWatchHistoryIds()
                .collect(VodListCollector(this@LeanbackMoviesFragment))
        }

        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, NavBackCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // exoPlayer and trailerTimer are lateinit and assigned only in onViewCreated, so this
        // relies on the view having been created at least once.
        exoPlayer.release()
        trailerTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initPlayer()
        // Fill the shared language list from the default index when it is still empty
        val languages: List<Languages>? = LanguagesHolder.languages
        // Null and empty lists are both refilled. A non-empty list is kept, so the default index
        // is copied only once.
        if (languages == null || languages.isEmpty()) {
            LanguagesHolder.languages = DefaultIndexHolder.defaultIndex.languages.map {
                Languages(it.id.toString(), it.title, it.code, it.sort.toString())
            }
        }

        AppFlags.enabled = false
        l.r(n.p(MainActivity.sliderView.menuView, 6))
        trailerTimer = PlaybackRetryTimer(this)
        // With no buffered type 2 entries, the list is fetched. Otherwise only selectedIds is
        // observed, bound to the view lifecycle.
        val vodsFromBuffer = VodBuffer.vods.filter { it.type == 2 }
        if (vodsFromBuffer.isEmpty()) {
            lifecycleScope.launch {
                vodVM.getVodList()
                    .collect(VodStatusCollector(this@LeanbackMoviesFragment))
            }
        } else {
            selectedIds.observe(viewLifecycleOwner, VodListObserver(this@LeanbackMoviesFragment))
        }
    }

    /**
     * Relies on trailerTimer, which is set in onViewCreated.
     */
    override fun run() {
        trailerTimer.start()
    }

}
