package com.welvania.iptv.ui.view.menu

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.welvania.iptv.MainActivity
import com.welvania.iptv.ui.view.tv.TvVM
import app.defaults.getPrefs
import app.defaults.json
import app.prefs.AppFlags
import app.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import com.xcloudtv.zeentv.R
import app.ui.menu.MenuFragmentHolder as Holder

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment(R.layout.fragment_menu) {
    private lateinit var menuClickListener: Holder
    /**
     * The ViewModel is scoped to nav_graph, so fragments in that graph share one instance.
     */
    private val tvVM by navGraphViewModels<TvVM>(R.id.nav_graph) { defaultViewModelProviderFactory }

    //for player
    private var streamUrl = "http://vod.stream.example/dev/home.mp4/playlist.m3u8"
    lateinit var exoPlayer: com.google.android.exoplayer2.SimpleExoPlayer

    fun loadHlsSource(exoPlayer: com.google.android.exoplayer2.ExoPlayer, url: String) {
        // Connect and read timeouts are 8000 ms each, and redirects between http and https are
        // followed.
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory("Stream TV ",
            8000,8000,true)

        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource( MediaItem.Builder()
                .setUri(Uri.parse(url))
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()
            )

        exoPlayer.apply {
            playWhenReady = true // Start the playback immediately
            setMediaSource(hlsMediaSource)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*Exit app on back button dispatch*/
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // This finishes this activity and all activities below it in the task.
                requireActivity().finishAffinity()
            }
        })
    }

    /**
     * The player is built in onViewCreated and released here, so each new view gets its own
     * player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        exoPlayer.stop(false)
        exoPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //collapse root layout on first login
        if(json.decodeFromString<Boolean>(requireContext().getPrefs().getString("firstLogin","")!!))
            AppUtils.collapseView(binding.clRoot)

        /*********************** Go to start fragment on first launch***************/
        lifecycleScope.launch {
            // The empty observer keeps indexLocal observed for as long as this view lives; its
            // values are not used here.
            tvVM.indexLocal.observe(viewLifecycleOwner) { }
            delay(200)
            // The flag is set to false before navigating so that this redirect runs only once;
            // later views of this menu skip it.
            if (json.decodeFromString<Boolean>(requireContext().getPrefs().getString("firstLogin","")!!)){
                requireContext().getPrefs().edit().putString("firstLogin",json.encodeToString(false)).apply()

                // A value of 2 opens films VOD and 3 opens series; 1 and every other value open
                // the TV screen.
                when (
                    json.decodeFromString<Int>(MainActivity.mContext.getPrefs().getString(
                    "firstFragment",
                    ""
                )!!)) {
                    1        -> AppUtils.navigateTo(this@MenuFragment, R.id.action_menuFragment_to_tvFragment)
                    2    -> {
                        requireContext().getPrefs().edit().putString("firstLogin",json.encodeToString(false)).apply()
                        AppUtils.navigateTo(this@MenuFragment,R.id.action_menuFragment_to_obleRelVodFragment)
                    }

                    3    -> {
                        requireContext().getPrefs().edit().putString("firstLogin", json.encodeToString(false)).apply()
                        AppUtils.navigateTo(this@MenuFragment,R.id.action_menuFragment_to_obleRelSeriesFragment)
                    }

                    else           -> AppUtils.navigateTo(this@MenuFragment, R.id.action_menuFragment_to_tvFragment)
                }
            }
        }

        if(r1.a.b.d()>0){ r1.a.b.b(null, "lastMenuPosition -> ${json.decodeFromString<Int>(requireContext().getPrefs().getString("lastMenuPosition","")!!)}")}

        // Position 0 maps to button5 and 1 to 4 map to button1 to button4; any other value also
        // focuses button5.
        when(json.decodeFromString<Int>(requireContext().getPrefs().getString("lastMenuPosition","")!!)){
           0 ->  binding.button5.requestFocus()
            1 ->  binding.button1.requestFocus()
            2 ->  binding.button2.requestFocus()
            3 ->  binding.button3.requestFocus()
            4 ->  binding.button4.requestFocus()
            else -> { binding.button5.requestFocus()}
        }

        menuClickListener = Holder(this)
        binding.channelHandler = menuClickListener

        // -1 is MATCH_PARENT for both width and height.
        val layoutParam           = ConstraintLayout.LayoutParams(-1,-1)
        val resources             = requireContext().resources
        // The left and right margins depend on whether the adult button is shown.
        val (marginRes, offset)   =
         if ( AppFlags.enabled ) {
             AppUtils.showView(binding.fragmentMenuAdultButton)
             R.dimen._57sdp to  R.dimen._403sdp
         }
         else {

             AppUtils.hideView(binding.fragmentMenuAdultButton)
             R.dimen._90sdp to R.dimen._170sdp
         }

        with(binding){
              // Margins are given in the order left, top, right, bottom.
              layoutParam.setMargins(
                  resources.getDimension(marginRes).toInt(),
                  resources.getDimension(R.dimen._228sdp).toInt(),
                  resources.getDimension(offset).toInt(),
                  resources.getDimension(R.dimen._18sdp).toInt()
              )
              menuContainer.layoutParams = layoutParam
              button5.requestLayout()
        }
        //player
        // Initialize ExoPlayer

        exoPlayer = com.google.android.exoplayer2.SimpleExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = exoPlayer
        exoPlayer.playWhenReady = true // Start the playback immediately
        // Load and play the HLS media
        loadHlsSource(exoPlayer, streamUrl)

        // Add a Player.EventListener to handle player state changes
        exoPlayer.addListener(object : Player.EventListener {
            // When playback ends, the same URL is loaded again so the stream loops, and
            // playWhenReady, which is still true, restarts it.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    // Playback has ended, restart the loop
                    exoPlayer.stop(false)
                    loadHlsSource(exoPlayer, streamUrl)
                }
            }
        })


    }

}
