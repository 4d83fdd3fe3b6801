/*
 * Runs a live channel screen that shows a channel list bound to the nav-graph-scoped TvVM, plays
 * the chosen channel in a player view, and maps remote keys to channel switching, typed channel
 * numbers and overlay toggling. Key-down events reach onEvent and key-up events reach onKeyUp
 * through onKeyRelease, and both read and change channelIndex, channelNumberInput and the
 * visibility of the list, info bar and MainActivity.sliderView. Playback of a channel is started
 * by performing an item click on the list, which is handled by onChannelClickListener.
 * onViewCreated must run before any key arrives, because it seeds the three lateinit timers,
 * builds the player and installs the channel observer. The player is released on stop, on HOME and
 * when the view is destroyed.
 */
package com.welvania.iptv.ui.view.adult

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView

import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.contentindex.ContentIndex
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.base.BaseFragment
import app.prefs.AppFlags
import app.ui.binding.AdultLiveBinding as FragmentAdultLiveBinding
import app.core.keyevent.KeyPressEvent
import app.device.DeviceInfo
import app.api.service.TokenHeaderInterceptor
import com.welvania.iptv.repository.DeviceRepository
import com.welvania.iptv.ui.view.tv.TvVM
import app.list.adapter.TvChannelAdapter
import app.player.media.CodecSelectors
import com.welvania.iptv.util.hide
import com.welvania.iptv.util.invisible
import com.welvania.iptv.util.jumpToItem
import com.welvania.iptv.util.loopListItems
import com.welvania.iptv.util.navigateTo
import com.welvania.iptv.util.scaleToScreen
import com.welvania.iptv.util.show
import com.welvania.iptv.util.visible
import com.xcloudtv.zeentv.BuildConfig
import com.xcloudtv.zeentv.R

import dagger.hilt.android.AndroidEntryPoint

import com.google.android.exoplayer2.ExoPlayer.Builder as w2
import com.google.android.exoplayer2.ExoPlayer as z2
import com.google.android.exoplayer2.util.EventLogger as p

import javax.inject.Inject
import app.ui.adult.handlers.AdultInfoBarTimer
import app.ui.adult.handlers.AdultLiveBackCallback
import app.ui.adult.handlers.AdultLiveChannelClickListener
import app.ui.adult.handlers.AdultLiveNavClickListener
import app.ui.adult.handlers.AdultLiveNavTouchListener
import app.ui.adult.handlers.AdultLiveTouchListener
import app.ui.adult.handlers.ChannelListRefreshTimer
import app.ui.adult.handlers.IdleCountdownTimer
import app.ui.adult.handlers.PausedCountdownTimer
import app.ui.adult.handlers.StubCountdownTimer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber as b
import android.content.Context
import app.core.IptvComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AdultLiveFragment :
    BaseFragment<FragmentAdultLiveBinding>(R.layout.fragment_adult_live) {
    /**
     * Each of these three timers is cancelled before being replaced, so the fields must always
     * hold a started timer; onViewCreated seeds them, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var infoBarTimer: CountDownTimer
    lateinit var channelTypeIntoTimer: CountDownTimer
    lateinit var channelPlayTimer: CountDownTimer

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var tokenHeaderInterceptor: TokenHeaderInterceptor

    @Inject
    lateinit var deviceInfo: DeviceInfo

    /**
     * Replaced by setupPlayer and attached to binding.playerView there; every release path goes
     * through this field.
     */
    lateinit var exoPlayer: z2
    lateinit var tvChannelAdapter: TvChannelAdapter
    /**
     * Mirrors the list's current selection via onItemSelectedListener; the DPAD wrap-around checks
     * compare it against 0 and count - 1.
     */
    var selectedIndex = 0

    companion object {
        const val STATIC_INIT = 0
    }

    /** This screen has no Hilt base: its members come from the app's component. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Members are read from the application's generated component here, before onCreate and
        // onViewCreated use them.
        val component = (requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as IptvComponent
        deviceRepository = component.deviceRepository()
        deviceInfo = component.deviceInfo()
        tokenHeaderInterceptor = component.authHeaderInterceptor()
    }

    /** MainActivity posts the releases of keys too: the digits and OK act on them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyRelease(event: KeyPressEvent) {
        if (event.event?.action == KeyEvent.ACTION_UP) onKeyUp(event)
    }

    /**
     * Scoped to the nav_graph back stack entry, so the channel data outlives this fragment and is
     * shared with other screens in that graph.
     */
    val tvVM by navGraphViewModels<TvVM>(R.id.nav_graph) { defaultViewModelProviderFactory }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner ties the back callback to the fragment
        // and removes it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            AdultLiveBackCallback(this)
        )
    }


    /**
     * Index of the channel being zapped to; starts at -1, so the first nextChannel(1) lands on 0
     * and the first nextChannel(-1) wraps to the last channel.
     */
    @JvmField var channelIndex: Int = -1
    /**
     * Digits typed so far, at most four, shown through binding.typedChannel and consumed by
     * applyChannelNumberInput.
     */
    @JvmField var channelNumberInput = ""
    /**
     * While true, the next digit release is ignored and the flag is cleared, whichever digit it
     * was.
     */
    var channelInputPending = false
    /**
     * Applied to every player that setupPlayer builds, so playback starts as soon as media is
     * ready.
     */
    val playWhenReady = true
    var lastKeyCode: Int = 0

    override fun onEvent(event: KeyPressEvent) {
        // A held key repeats key-down events with a rising repeatCount; only the first one counts
        // as a press for OK.
        val isFirstPress = (event.keyEvent?.repeatCount ?: 0) == 0
        if (event.keyEvent?.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                // Releases playback before the app leaves for the home screen; onStop will also
                // call releasePlayer, which then finds playWhenReady already false and does
                // nothing.
                KeyEvent.KEYCODE_HOME -> {
                    releasePlayer()
                }
                KeyEvent.KEYCODE_BACK -> {
                    infoBarTimer.cancel()
                }
                // On key-down, 1 only navigates when the header is visible; the key-up handler
                // accepts 1 as a digit only when the header is hidden, so the two uses never
                // overlap.
                KeyEvent.KEYCODE_1 -> {
                    if (binding.tvFragmentHeader.root.visibility == View.VISIBLE) {
                        navigateTo(R.id.action_adultLiveFragment_to_adultVodFragment)
                    }
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // With the list hidden and the slider not focused, UP zaps forward:
                    // channelIndex 4 becomes 5, and the last channel wraps to 0.
                    if (binding.tvChannelList.visibility == View.GONE) {
                        if (!MainActivity.sliderView.hasFocus()) {
                            nextChannel(1)
                            return
                        }
                    }
                    // Wrap from the first channel to the last one
                    if (selectedIndex == 0 && binding.tvChannelList.hasFocus()) {
                        lifecycleScope.loopListItems(
                            binding.tvChannelList, tvChannelAdapter.count - 1
                        )
                        return
                    }
                    if (!MainActivity.sliderView.hasFocus()) {
                        if (selectedIndex == 0 && binding.tvChannelList.hasFocus()) {
                            lifecycleScope.loopListItems(
                                binding.tvChannelList, tvChannelAdapter.count - 1
                            )
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // DOWN zaps backward the same way; from channelIndex 0 it wraps to
                    // tvChannelAdapter.count - 1.
                    if (binding.tvChannelList.visibility == View.GONE && !MainActivity.sliderView.hasFocus()) {
                        nextChannel(-1)
                        return
                    }
                    tvChannelAdapter.count
                    // Wrap from the last channel to the first one
                    if (!MainActivity.sliderView.hasFocus()) {
                        if ((selectedIndex == (tvChannelAdapter.count - 1)) && binding.tvChannelList.hasFocus()) {
                            lifecycleScope.loopListItems(
                                binding.tvChannelList, 0
                            )
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    hideInfoBar()
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // RIGHT leaves the slider: it moves focus into the list at the playing channel
                    // if the list is showing, and otherwise hides the slider.
                    if (MainActivity.sliderView.hasFocus()) {
                        if (binding.tvChannelList.visibility == View.VISIBLE) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                binding.tvChannelList.requestFocus()
                                binding.tvChannelList.setSelection(channelIndex)
                            }
                        } else {
                            MainActivity.sliderView.hide()
                        }
                    }
                }
                KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_DPAD_CENTER
                -> {
                    // Commits a typed channel number or opens the list; key-up of the same press
                    // then runs the Enter branch of onKeyUp on the resulting visibility.
                    if (isFirstPress) {
                        applyChannelNumberInput()
                    }
                }

                else -> {
                }
            }
        }
    }

    fun onKeyUp(event: KeyPressEvent) {

        if (event.keyEvent!!.action == KeyEvent.ACTION_UP) {
        // Digits are only accepted while the header is hidden, and each accepted digit restarts
        // channelTypeIntoTimer so the overlay stays up while typing continues.
        var isHeaderVisible = false
            when (event.keyCode) {
                // Number keys build up a channel number of at most four digits
                KeyEvent.KEYCODE_0 -> {
                    isHeaderVisible = binding.tvFragmentHeader.root.visibility == View.VISIBLE
                    // A zero is only appended to input that is not empty, so a channel number
                    // cannot start with 0.
                    if (!isHeaderVisible) if ((channelInputPending == false)) if ((channelNumberInput.length < 4)) if (channelNumberInput != "") {
                        channelNumberInput = "${channelNumberInput}0"
                        binding.typedChannel = channelNumberInput
                        channelTypeIntoTimer.cancel()
                        binding.channelTypeInto.show()
                        channelTypeIntoTimer = ChannelListRefreshTimer(this).start()
                    }
                    // Cleared after every zero release, whether or not the zero was appended.
                    channelInputPending = false
                }
                KeyEvent.KEYCODE_1 -> {
                    isHeaderVisible = binding.tvFragmentHeader.root.visibility == View.VISIBLE
                    // Example: pressing 1, 2, 3, 4, 5 leaves "1234", because the fifth digit fails
                    // the length check.
                    if (!isHeaderVisible) if ((channelInputPending == false)) if ((channelNumberInput.length < 4)) {
                        channelNumberInput = "${channelNumberInput}1"
                        binding.typedChannel = channelNumberInput
                        channelTypeIntoTimer.cancel()
                        binding.channelTypeInto.show()
                        channelTypeIntoTimer = ChannelListRefreshTimer(this).start()
                    }
                    channelInputPending = false
                }
                KeyEvent.KEYCODE_2 -> {
                    isHeaderVisible = binding.tvFragmentHeader.root.visibility == View.VISIBLE
                    if (!isHeaderVisible) if ((channelInputPending == false)) if ((channelNumberInput.length < 4)) {
                        channelNumberInput = "${channelNumberInput}2"
                        binding.typedChannel = channelNumberInput
                        channelTypeIntoTimer.cancel()
                        binding.channelTypeInto.show()
                        channelTypeIntoTimer = ChannelListRefreshTimer(this).start()
                    }
                    channelInputPending = false
                }
                KeyEvent.KEYCODE_3 -> {
                    isHeaderVisible = binding.tvFragmentHeader.root.visibility == View.VISIBLE
                    if (!isHeaderVisible) if ((channelInputPending == false)) if ((channelNumberInput.length < 4)) {
                        channelNumberInput = "${channelNumberInput}3"
                        binding.typedChannel = channelNumberInput
                        channelTypeIntoTimer.cancel()
                        binding.channelTypeInto.show()
                        channelTypeIntoTimer = ChannelListRefreshTimer(this).start()
                    }
                    channelInputPending = false
                }
                KeyEvent.KEYCODE_4 -> {
                    isHeaderVisible = binding.tvFragmentHeader.root.visibility == View.VISIBLE
                    if (!isHeaderVisible) if ((channelInputPending == false)) if ((channelNumberInput.length < 4)) {
                        channelNumberInput = "${channelNumberInput}4"
                        binding.typedChannel = channelNumberInput
                        channelTypeIntoTimer.cancel()
                        binding.channelTypeInto.show()
                        channelTypeIntoTimer = ChannelListRefreshTimer(this).start()
                    }
                    channelInputPending = false
                }
                KeyEvent.KEYCODE_5 -> {
                    isHeaderVisible = binding.tvFragmentHeader.root.visibility == View.VISIBLE
                    if (!isHeaderVisible) if ((channelInputPending == false)) if ((channelNumberInput.length < 4)) {
                        channelNumberInput = "${channelNumberInput}5"
                        binding.typedChannel = channelNumberInput
                        channelTypeIntoTimer.cancel()
                        binding.channelTypeInto.show()
                        channelTypeIntoTimer = ChannelListRefreshTimer(this).start()
                    }
                    channelInputPending = false
                }
                KeyEvent.KEYCODE_6 -> {
                    isHeaderVisible = binding.tvFragmentHeader.root.visibility == View.VISIBLE
                    if (!isHeaderVisible) if ((channelInputPending == false)) if ((channelNumberInput.length < 4)) {
                        channelNumberInput = "${channelNumberInput}6"
                        binding.typedChannel = channelNumberInput
                        channelTypeIntoTimer.cancel()
                        binding.channelTypeInto.show()
                        channelTypeIntoTimer = ChannelListRefreshTimer(this).start()
                    }
                    channelInputPending = false
                }
                KeyEvent.KEYCODE_7 -> {
                    isHeaderVisible = binding.tvFragmentHeader.root.visibility == View.VISIBLE
                    if (!isHeaderVisible) if ((channelInputPending == false)) if ((channelNumberInput.length < 4)) {
                        channelNumberInput = "${channelNumberInput}7"
                        binding.typedChannel = channelNumberInput
                        channelTypeIntoTimer.cancel()
                        binding.channelTypeInto.show()
                        channelTypeIntoTimer = ChannelListRefreshTimer(this).start()
                    }
                    channelInputPending = false
                }
                KeyEvent.KEYCODE_8 -> {
                    isHeaderVisible = binding.tvFragmentHeader.root.visibility == View.VISIBLE
                    if (!isHeaderVisible) if ((channelInputPending == false)) if ((channelNumberInput.length < 4)) {
                        channelNumberInput = "${channelNumberInput}8"
                        binding.typedChannel = channelNumberInput
                        channelTypeIntoTimer.cancel()
                        binding.channelTypeInto.show()
                        channelTypeIntoTimer = ChannelListRefreshTimer(this).start()
                    }
                    channelInputPending = false
                }
                KeyEvent.KEYCODE_9 -> {
                    isHeaderVisible = binding.tvFragmentHeader.root.visibility == View.VISIBLE
                    if (!isHeaderVisible) if ((channelInputPending == false)) if ((channelNumberInput.length < 4)) {
                        channelNumberInput = "${channelNumberInput}9"
                        binding.typedChannel = channelNumberInput
                        channelTypeIntoTimer.cancel()
                        binding.channelTypeInto.show()
                        channelTypeIntoTimer = ChannelListRefreshTimer(this).start()
                    }
                    channelInputPending = false
                }
                // Enter and centre on key-up cycle the overlays with the header hidden: nothing
                // shown, then the channel list with the slider, then the info bar with the slider
                // hidden, then the list again.
                KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_DPAD_CENTER
                -> {
                    if (binding.tvChannelList.visibility != View.VISIBLE && binding.tvFragmentHeader.root.visibility != View.VISIBLE) {
                        binding.tvChannelList.show()
                        MainActivity.sliderView.show()
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.tvChannelList.requestFocus()
                            binding.tvChannelList.setSelection(channelIndex)
                            binding.tvChannelList.smoothScrollToPosition(channelIndex)
                        }
                    } else if (binding.tvFragmentHeader.root.visibility != View.VISIBLE && binding.infoBarChannel.infoLayout.visibility != View.VISIBLE) {
                        // The info bar replaces the list view state here and gets a fresh
                        // AdultInfoBarTimer; hideInfoBar cancels that timer again.
                        binding.infoBarChannel.infoLayout.show()
                        MainActivity.sliderView.hide()
                        infoBarTimer = AdultInfoBarTimer(this).start()
                    } else if (binding.infoBarChannel.infoLayout.visibility == View.VISIBLE && binding.tvFragmentHeader.root.visibility != View.VISIBLE) {
                        // hideInfoBar cancels the info bar timer before the list is brought back.
                        hideInfoBar()
                        binding.tvChannelList.show()
                        MainActivity.sliderView.show()
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.tvChannelList.requestFocus()
                            binding.tvChannelList.setSelection(channelIndex)
                            binding.tvChannelList.smoothScrollToPosition(channelIndex)
                        }
                    }
                }

                else -> {

                }
            }
        }

    }


    /**
     * Guarded by playWhenReady, which is set to false before releasing, so a second call does
     * nothing.
     */
    fun releasePlayer() {
        if (exoPlayer.playWhenReady) {
            exoPlayer.playWhenReady = false
            exoPlayer.release()
        }
    }

    /**
     * Requires infoBarTimer to be set, which is why onViewCreated seeds it before calling this.
     */
    fun hideInfoBar() {
        binding.infoBarChannel.infoLayout.hide()
        infoBarTimer.cancel()
    }

    /**
     * Pass true only when a player already exists: the first call from onViewCreated passes false
     * because exoPlayer is still unset and reading it would throw.
     */
    fun setupPlayer(isInit: Boolean) {

        if (isInit)
            exoPlayer.release()

        val trackSelector = DefaultTrackSelector(requireContext())

        // Extension renderers are allowed, and video and audio decoders are chosen through
        // CodecSelectors.getCodecSelector().
        val renderersFactory = DefaultRenderersFactory(requireContext())
            .setExtensionRendererMode(
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
            )
          .setMediaCodecSelector(CodecSelectors.getCodecSelector())


        val playerBuilder = w2(requireContext(), renderersFactory)
        playerBuilder.setTrackSelector(trackSelector)
        exoPlayer = playerBuilder.build()
        // RESIZE_MODE_FILL stretches the video to the whole view and ignores its aspect ratio.
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        exoPlayer.apply {
            // Starts at window 0, position 0, with autoplay from the playWhenReady field; media is
            // not set here.
            setPlayWhenReady(this@AdultLiveFragment.playWhenReady)
            seekTo(0, 0)
        }

        binding.playerView.player = exoPlayer
        // A transparent shutter lets the views behind the player show until the first frame
        // renders.
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        exoPlayer.addAnalyticsListener(p(trackSelector))
    }


    /**
     * Moves by position (1 or -1) with wrap-around: with 10 channels, index 9 plus 1 becomes 0,
     * and index 0 minus 1 becomes 9.
     */
    fun nextChannel(position: Int) {
        channelIndex += position
        if (channelIndex >= tvChannelAdapter.count) {
            channelIndex = 0
        } else if (channelIndex < 0) {
            channelIndex = tvChannelAdapter.count - 1
        }
        // An exception from the item lookup or cast is caught, so the play timer below is still
        // scheduled.
        try {
            binding.liveItem = tvChannelAdapter.getItem(channelIndex) as LiveItem
            binding.channelNumber = channelIndex + 1
        } catch (e: Exception) {
            b.e(e)
        }
        // Each call cancels the pending timer, so only the last of several presses within 150 ms
        // performs the item click that plays a channel.
        channelPlayTimer.cancel()
        // Play the selected channel once the key presses settle down
        channelPlayTimer = object : CountDownTimer(150, 50) {
            override fun onFinish() {
                binding.tvChannelList.setSelection(channelIndex)
                binding.tvChannelList.performItemClick(
                    binding.tvChannelList.adapter.getView(channelIndex, null, null),
                    channelIndex,
                    channelIndex.toLong()
                )
            }

            override fun onTick(l: Long) {
            }
        }.start()


    }

    /**
     * With the number overlay showing, the typed number is clamped and jumped to; otherwise Enter
     * opens the channel list unless it is already showing without the info bar.
     */
    fun applyChannelNumberInput() {
        if (binding.channelTypeInto.visibility == View.VISIBLE) {
            binding.channelTypeInto.hide()
            // Channel numbers are 1-based: with 10 channels, "25" is clamped to "10" and jumps to
            // index 9, while "7" jumps to index 6.
            if (channelNumberInput.toInt() > tvChannelAdapter.count - 1) channelNumberInput =
                tvChannelAdapter.count.toString()
            // Clearing the input afterwards lets the next digit start a new number; the pending
            // zap timer is cancelled so it does not override the jump.
            binding.tvChannelList.jumpToItem(tvChannelAdapter, channelNumberInput.toInt() - 1)
            channelNumberInput = ""
            channelPlayTimer.cancel()
            MainActivity.sliderView.hide()
        } else {
            // Returns while the list is visible and the info bar root is not, so OK then stays
            // with the list; otherwise the info bar is closed and the list opened.
            if (binding.tvChannelList.visibility != View.GONE && binding.infoBarChannel.root.visibility != View.VISIBLE) {
                return
            }
            hideInfoBar()
            binding.tvChannelList.show()
            MainActivity.sliderView.show()
            binding.tvChannelList.requestFocus()
        }
    }

    /**
     * Undoes what onViewCreated set up: the adult mode flag, the slider menu entry shown there and
     * the player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppFlags.adultModeEnabled = false
        MainActivity.sliderView.menuView[6].hide()
        exoPlayer.release()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The flavor decides which of the two header category views is visible.
        if (BuildConfig.FLAVOR == "exampleflavor")
        {
            binding.tvFragmentHeader.headerCategoryTextviewDef.visible()
            binding.tvFragmentHeader.headerCategory.invisible()

        } else {
            binding.tvFragmentHeader.headerCategoryTextviewDef.invisible()
            binding.tvFragmentHeader.headerCategory.visible()
        }
        // Each timer is started and at once cancelled, so the lateinit fields hold stopped timers
        // that later cancel() calls can use.
        infoBarTimer = IdleCountdownTimer().start()
        channelPlayTimer = PausedCountdownTimer().start()
        channelTypeIntoTimer = StubCountdownTimer().start()
        infoBarTimer.cancel()
        channelPlayTimer.cancel()
        channelTypeIntoTimer.cancel()

        // contentList must already hold a ContentList; the !! throws otherwise.
        tvVM.liveChannels.value =
            tvVM.getLiveChannels(
                "1", "500", (tvVM.contentList.value?.data as ContentList?)!!
            )

        // Every emission builds a new adapter over the list and replaces the old one, so selection
        // state lives in channelIndex and selectedIndex, not in the adapter.
        tvVM.liveChannels.observe(viewLifecycleOwner) { channels ->
            tvChannelAdapter = TvChannelAdapter(
                requireContext(),
                channels as MutableList<LiveItem>, null
            )
            binding.tvChannelList.adapter = tvChannelAdapter
            if (initialScrollPending) {
                // Start playing the first channel on the first load
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tvChannelList.performItemClick(
                        binding.tvChannelList.adapter.getView(0, null, null),
                        0,
                        0L
                    )
                    // initialScrollPending stays true for 500 ms after the first click, so an
                    // emission inside that window also clicks channel 0.
                    delay(500)
                    initialScrollPending = false
                }
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Later emissions only move the selection back to the top without clicking, so
                    // the playing channel is not changed.
                    binding.tvChannelList.setSelection(0)
                    binding.tvChannelList.smoothScrollToPosition(0)
                }
            }
        }
        // Item clicks, whether from the user or from performItemClick in nextChannel and the
        // observer, all go through onChannelClickListener.
        binding.tvChannelList.onItemClickListener = onChannelClickListener
        binding.tvChannelList.onItemSelectedListener = onItemSelectedListener

        val adultGenre = ContentIndex.Index.Genre("", "", "Adult")
        binding.genre = adultGenre

        binding.categoryType = "Other"

        binding.infoBarChannel.seekBar.hide()
        binding.infoBarChannel.infoDvrIcon.hide()
        // Shows the slider menu entry that onDestroyView hides again.
        MainActivity.sliderView.menuView[6].show()
        setupPlayer(false)
        binding.tvFragmentHeader.headerButton.setOnTouchListener(
            AdultLiveNavTouchListener(this)
        )

        binding.playerView.setOnTouchListener(
            AdultLiveTouchListener(this)
        )
        binding.tvFragmentHeader.headerButton.setOnClickListener(
            AdultLiveNavClickListener(this)
        )
        binding.tvFragmentHeader.fragmentTvHeader.scaleToScreen()
        binding.adultVerticalText.scaleToScreen()
        binding.channelTypeInto.scaleToScreen()
        binding.infoBarChannel.tvVerticalText.scaleToScreen()
        // Runs after the timers were seeded above; the list then opens focused at channelIndex.
        hideInfoBar()
        binding.tvChannelList.show()
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvChannelList.requestFocus()
            binding.tvChannelList.setSelection(channelIndex)
            binding.tvChannelList.smoothScrollToPosition(channelIndex)
        }
    }

    /**
     * Keeps selectedIndex in step with the list so the DPAD handlers know when focus sits on the
     * first or last row.
     */
    val onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?, position: Int,
            id: Long,
        ) {
            selectedIndex = position
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }


    }

    /**
     * True until the first channel list has been clicked into playback and the 500 ms delay has
     * passed.
     */
    @JvmField var initialScrollPending = true

    /**
     * Created with the fragment and installed on the list in onViewCreated.
     */
    val onChannelClickListener = AdultLiveChannelClickListener(this)

    /**
     * Releases through releasePlayer, so a player already stopped by HOME is not released again
     * here.
     */
    override fun onStop() {
        super.onStop()
        releasePlayer()
    }
}
