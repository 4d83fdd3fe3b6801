/*
 * Shows the app's main menu with a looping HLS video behind it, and sends the user to a first
 * screen on first launch. onViewCreated reads JSON-encoded values from the preferences. The
 * "firstLogin" flag collapses the root layout and, after a short delay, triggers a one-time
 * navigation chosen by "firstFragment". "lastMenuPosition" picks which button gets focus. It then
 * wires the click holder into the binding, builds an ExoPlayer and plays streamUrl through
 * loadHlsSource, restarting it whenever playback ends. The player created in onViewCreated is
 * stopped and released in onDestroyView, and back presses close the whole task.
 */
package com.welvania.iptv.ui.view.menu

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.welvania.iptv.MainActivity
import com.welvania.iptv.ui.view.tv.TvVM
import app.defaults.Backend
import app.defaults.SharedPrefs
import app.defaults.SharedPrefs.json
import app.prefs.AppFlags
import app.ui.binding.PlayerMenuBinding
import app.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import com.xcloudtv.zeentv.R
import timber.log.Timber
import app.ui.menu.MenuFragmentHolder as Holder

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<PlayerMenuBinding>(R.layout.fragment_menu) {
    private lateinit var menuClickListener: Holder
    /**
     * Scoped to the nav_graph back stack entry, so this instance is shared with other fragments in
     * that graph.
     */
    private val tvVM by navGraphViewModels<TvVM>(R.id.nav_graph) { defaultViewModelProviderFactory }

    //for player
    private var streamUrl = Backend.url("http://vod.stream.example/dev/home.mp4/playlist.m3u8")
    /**
     * Rebuilt in every onViewCreated and released in onDestroyView, so it is only usable between
     * those two calls.
     */
    lateinit var exoPlayer: com.google.android.exoplayer2.SimpleExoPlayer

    /**
     * Replaces whatever the player was playing with an HLS stream from url and starts buffering
     * it; playback begins once ready because playWhenReady is set first.
     */
    fun loadHlsSource(exoPlayer: com.google.android.exoplayer2.ExoPlayer, url: String) {
        // Connect and read each time out after 8000 ms, and redirects may switch between http and
        // https.
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory().setUserAgent("Stream TV ")
            .setConnectTimeoutMs(8000).setReadTimeoutMs(8000).setAllowCrossProtocolRedirects(true)

        // Declaring the M3U8 MIME type plays the URI as HLS whatever its extension.
        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource( MediaItem.Builder()
                .setUri(Uri.parse(url))
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()
            )

        exoPlayer.apply {
            playWhenReady = true // Start the playback immediately
            setMediaSource(hlsMediaSource)
            // prepare() must follow setMediaSource, or the new source is never loaded.
            prepare()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*Exit app on back button dispatch*/
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
            // finishAffinity closes this activity and every activity below it in the task, so back
            // on the menu exits the app instead of popping the fragment.
            override fun handleOnBackPressed() {
                requireActivity().finishAffinity()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing frees the decoders and network resources; the next onViewCreated builds a
        // fresh player.
        exoPlayer.stop()
        exoPlayer.release()
    }

    /**
     * Every preference read here stores a JSON string that is decoded with SharedPrefs.json.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //collapse root layout on first login
        if(json.decodeFromString<Boolean>(requireContext().getPrefs().getString("firstLogin","")!!))
            AppUtils.collapseView(binding.clRoot)

        /*********************** Go to start fragment on first launch***************/
        lifecycleScope.launch {
            // The observer ignores every value; attaching it only makes indexLocal active for the
            // view's lifecycle.
            tvVM.indexLocal.observe(viewLifecycleOwner) { }
            delay(200)
            if (json.decodeFromString<Boolean>(requireContext().getPrefs().getString("firstLogin","")!!)){
                // Writing false before navigating stops the redirect, and the collapse above, from
                // happening again when the user returns to the menu.
                requireContext().getPrefs().edit().putString("firstLogin",json.encodeToString(false)).apply()

                when (
                    json.decodeFromString<Int>(MainActivity.SharedState.mContext.getPrefs().getString(
                    "firstFragment",
                    ""
                )!!)) {
                    // "firstFragment" 1 opens live TV, 2 the VOD list, 3 the series list; any
                    // other number falls back to live TV.
                    1        -> AppUtils.navigateTo(this@MenuFragment, R.id.action_menuFragment_to_tvFragment, null, null, null, 14)
                    2    -> {
                        requireContext().getPrefs().edit().putString("firstLogin",json.encodeToString(false)).apply()
                        AppUtils.navigateTo(this@MenuFragment,R.id.action_menuFragment_to_obleRelVodFragment, null, null, null, 14)
                    }

                    3    -> {
                        requireContext().getPrefs().edit().putString("firstLogin", json.encodeToString(false)).apply()
                        AppUtils.navigateTo(this@MenuFragment,R.id.action_menuFragment_to_obleRelSeriesFragment, null, null, null, 14)
                    }

                    else           -> AppUtils.navigateTo(this@MenuFragment, R.id.action_menuFragment_to_tvFragment, null, null, null, 14)
                }
            }
        }

        // Logs only when a Timber tree is planted, so release builds without a tree skip the extra
        // decode.
        if(Timber.treeCount()>0){ Timber.e(null as Throwable?, "lastMenuPosition -> ${json.decodeFromString<Int>(requireContext().getPrefs().getString("lastMenuPosition","")!!)}")}

        // Value 0 and any unknown value focus the live TV button. For example, 3 focuses the kids
        // button.
        when(json.decodeFromString<Int>(requireContext().getPrefs().getString("lastMenuPosition","")!!)){
           0 ->  binding.button5.requestFocus()
            1 ->  binding.button1.requestFocus()
            2 ->  binding.button2.requestFocus()
            3 ->  binding.button3.requestFocus()
            4 ->  binding.button4.requestFocus()
            else -> { binding.button5.requestFocus()}
        }

        // Holder receives this fragment, and the binding uses it to handle menu clicks.
        menuClickListener = Holder(this)
        binding.channelHandler = menuClickListener

        // -1 is MATCH_PARENT for both width and height.
        val layoutParam           = ConstraintLayout.LayoutParams(-1,-1)
        val resources             = requireContext().resources
        // The pair holds the left and right margin dimensions. With the flag on, the adult button
        // is shown and the margins are 57sdp and 403sdp. With it off, the button is hidden and the
        // margins are 90sdp and 170sdp.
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
              layoutParam.setMargins(
                  resources.getDimension(marginRes).toInt(),
                  resources.getDimension(R.dimen._228sdp).toInt(),
                  resources.getDimension(offset).toInt(),
                  resources.getDimension(R.dimen._18sdp).toInt()
              )
              // fragment_menu has no container around the buttons (they sit on the root's
              // guidelines), so the margins are not applied.
              button5.requestLayout()
        }
        //player
        // Initialize ExoPlayer

        exoPlayer = com.google.android.exoplayer2.SimpleExoPlayer.Builder(requireContext()).build()
        // Attaching before loading lets the view render the first frames as soon as they decode.
        binding.playerView.player = exoPlayer
        // loadHlsSource sets this flag again, so playback starts whichever call comes first.
        exoPlayer.playWhenReady = true // Start the playback immediately
        // Load and play the HLS media
        loadHlsSource(exoPlayer, streamUrl)

        // Add a Player.EventListener to handle player state changes
        exoPlayer.addListener(object : Player.Listener {
            // On STATE_ENDED the player is stopped and the same URL is loaded again, which loops
            // the background video indefinitely.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    // Playback has ended, restart the loop
                    exoPlayer.stop()
                    loadHlsSource(exoPlayer, streamUrl)
                }
            }
        })


    }

}

/** Preferences of the app, read as in SharedPrefs. */
private fun Context.getPrefs(): SharedPreferences = SharedPrefs.getPrefs(this)

// fragment_menu's binding (PlayerMenuBinding) names its views by role; these are the names this
// screen uses. button5 is the first entry (live TV), button1 to button4 the ones after it.
private val PlayerMenuBinding.clRoot: ConstraintLayout get() = rootLayout
/**
 * The live TV button, used as the default focus target.
 */
private val PlayerMenuBinding.button5: AppCompatButton get() = tvButton
private val PlayerMenuBinding.button1: AppCompatButton get() = obleRelVodButton
private val PlayerMenuBinding.button2: AppCompatButton get() = obleRelSeriesButton
private val PlayerMenuBinding.button3: AppCompatButton get() = kidsButton
private val PlayerMenuBinding.button4: AppCompatButton get() = settingsButton
/**
 * Shown or hidden by AppFlags.enabled in onViewCreated.
 */
private val PlayerMenuBinding.fragmentMenuAdultButton: AppCompatButton get() = adultLiveButton
/**
 * A read-write alias over the binding's mChannelHandler variable, so assigning it updates the
 * generated binding.
 */
private var PlayerMenuBinding.channelHandler: Holder?
    get() = mChannelHandler
    set(value) {
        mChannelHandler = value
    }
