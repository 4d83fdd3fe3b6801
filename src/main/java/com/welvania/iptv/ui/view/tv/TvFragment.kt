package com.welvania.iptv.ui.view.tv

import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.api.service.TokenHeaderInterceptor
import app.core.channel.ChannelLink
import app.core.dialog.EpgUtils
import app.core.keyevent.KeyPressEvent
import app.core.prefs.AppPrefs
import app.data.resource.Resource
import app.defaults.SharedPrefs
import app.device.DeviceInfo
import app.list.adapter.TvChannelAdapter
import app.list.adapter.TvGenreAdapter
import app.list.adapter.TvLanguageAdapter
import app.list.adapter.WatchedChannelAdapter
import app.tv.listeners.TvBackPressCallback
import app.tv.listeners.ButtonClickListener
import app.tv.listeners.ChannelInfoTimer
import app.tv.listeners.ChannelItemClickListener
import app.tv.listeners.ChannelPageClickListener
import app.tv.listeners.FavoriteClickListener
import app.tv.listeners.InfoQualityClickListener
import app.tv.listeners.QualitySecondClickListener
import app.tv.listeners.SearchToggleClickListener
import app.tv.listeners.TvMenuClickListener
import app.tv.listeners.TvLanguageItemClickListener
import app.tv.listeners.TvLanguageFocusListener
import app.tv.listeners.TvGenreItemClickListener
import app.tv.listeners.TvGenreFocusChangeListener
import app.tv.listeners.TvQualityFirstClickListener
import app.tv.listeners.TvQualityThirdClickListener
import app.tv.listeners.TvStreamsClickListener
import app.tv.listeners.UnfavoriteClickListener
import app.tv.listeners.PageScrollClickListener
import app.tv.listeners.TvChannelNumberTimer
import app.tv.listeners.TvChannelsObserver
import app.tv.listeners.TvEpgUpdateCollector
import app.tv.listeners.GenreListClickListener
import app.tv.listeners.HideInfoDialogTimer
import app.tv.listeners.InfoBarFocusClickListener
import app.tv.listeners.LastWatchedFocusListener
import app.tv.listeners.MenuClickListener
import app.tv.listeners.ToggleClickListener
import app.tv.listeners.TvChannelMenuClickListener
import app.tv.listeners.SortMenuClickListener
import app.tv.listeners.TvAddFavClickListener
import app.tv.listeners.TvDelFavClickListener
import app.tv.listeners.TvGenreClickListener
import app.tv.listeners.TvEpgInfoClickListener
import app.tv.listeners.TvFocusChangeListener
import app.tv.listeners.TvInfoBarLongClickListener
import app.tv.listeners.TvResetListClickListener
import app.tv.listeners.TvTouchListener2
import app.tv.listeners.TvTouchListener
import app.tv.listeners.GenreOpenTouchListener
import app.ui.binding.LivePlayerBinding
import unnamed.FragmentObserver
import app.ui.binding.PlayerLayoutBinding
import app.util.AppUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.api.models.contentlist.Live
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.api.models.contentlist.LiveItemWatched
import com.welvania.iptv.api.models.epg.Programme
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.welvania.iptv.api.models.xcloudtv.IndexLocal.CountryAndLanguage
import com.welvania.iptv.data.Status
import com.welvania.iptv.repository.DeviceRepository
import com.welvania.iptv.ui.view.settings.dialog.QualityDialog
import com.welvania.iptv.ui.view.tv.epg.EpgDailyFragment
import com.welvania.iptv.ui.view.tv.language.SelectLanguageDialog
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * The live TV screen: the language/country list, the genre list ("all" and favourites first), the
 * channel list of the chosen pair, and the player. A chosen channel's stream link is resolved to
 * its playable address (the server's redirect) and played; the info bar shows the channel with
 * its now/next programmes and hides itself after ChannelInfoTimer's 8 s. Typed digits, up/down
 * and the page keys zap.
 */
@AndroidEntryPoint
class TvFragment : Hilt_TvFragment<LivePlayerBinding>(R.layout.fragment_tv) {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        /** The favourites genre's id; "-21" is "all". */
        const val FAVOURITES_ID = -20
        const val ALL_ID = -21

        /** Marks the channels of [items] that are in the favourites table (liveItems). */
        @JvmStatic
        fun markFavoriteChannels(fragment: TvFragment, items: List<LiveItem>?) {
            fragment.markFavoriteChannels(items ?: return)
        }
    }

    // Set by Hilt_TvFragment.inject.
    @JvmField
    var tvDependency: DeviceRepository? = null
    @JvmField
    var sharedDependency: AppPrefs? = null
    @JvmField
    var repository: DeviceInfo? = null
    @JvmField
    var rAuthInterceptor: TokenHeaderInterceptor? = null

    @get:JvmName("viewModelLazy")
    val viewModel by navGraphViewModels<TvVM>(R.id.nav_graph) { defaultViewModelProviderFactory }

    fun getViewModel(): TvVM = viewModel

    lateinit var tvChannelAdapter: TvChannelAdapter
    lateinit var tvGenreAdapter: TvGenreAdapter
    lateinit var tvLanguageAdapter: TvLanguageAdapter
    @JvmField
    var tvLastChannelAdapter: WatchedChannelAdapter? = null
    /**
     * The state TvChannelItemClickListener (the first commit's last-watched click, which nothing
     * registers: playWatched plays the picked channel) reads and writes: whether the channel menu
     * is open, the picked stream's link, the EPG shown, its update time and the catch-up bar's
     * positions.
     */
    @JvmField
    var channelMenuOpen = false
    @JvmField
    var currentChannelLinkUrl: String? = null
    @JvmField
    var epgProgrammes = ArrayList<Programme>()
    @JvmField
    var lastUpdateTime: LocalDateTime = LocalDateTime.now()
    @JvmField
    var channelMenuPosition = 0
    @JvmField
    var channelPosition2 = 0

    fun getLocalTimeMillis(): Long = System.currentTimeMillis()

    /** The last-watched list's adapter as TvLastWatchedClickListener builds it from watchedItems. */
    @JvmField
    var channelMenuAdapter: WatchedChannelAdapter? = null

    /** The binding under the names the listeners read. */
    @JvmField
    var viewBinding: PlayerLayoutBinding? = null
    @JvmField
    var _binding: PlayerLayoutBinding? = null

    @JvmField
    var channelListPosition = 0
    @JvmField
    var channelPosition = 0
    @JvmField
    var firstVisibleIndex = 0
    @JvmField
    var focusedCategoryIndex = 0
    @JvmField
    var channelNumberInput = ""
    @JvmField
    var firstLoad = true
    @JvmField
    var isFirstRun = false
    @JvmField
    var isChannelChanged = false
    @JvmField
    var hasFavourites = false

    /** The content ids of the channels under child lock. */
    @JvmField
    var channelNames = ArrayList<String>()
    val activeLocks: List<String> get() = channelNames
    /** The locked channel waiting for its PIN. */
    @JvmField
    var pendingChannel: LiveItem? = null
    /** The favourite channels of the current language (the live_item table). */
    @JvmField
    var liveItems: MutableList<LiveItem> = mutableListOf()
    @JvmField
    var channelGroups = ArrayList<ChannelLink>()
    @JvmField
    var currentStream: ChannelLink? = null
    @JvmField
    var currentChannel: LiveItem? = null
    @JvmField
    var currentLanguage: CountryAndLanguage? = null
    @JvmField
    var currentGenreId = ALL_ID.toString()
    @JvmField
    var currentGenreName = ""
    @JvmField
    var currentPlayableUrl: String? = null
    @JvmField
    var onPlayLocalTime: LocalDateTime = LocalDateTime.now()

    lateinit var infoBarTimer: CountDownTimer
    /** Hides the EPG info dialog 7.7 s after it opens (HideInfoDialogTimer, TvEpgInfoClickListener). */
    lateinit var dialogTimer: CountDownTimer
    lateinit var channelTypeIntoTimer: CountDownTimer

    var player: ExoPlayer? = null

    /** The channel being shown, as the quality listeners read it (the view model's selected channel). */
    @JvmField
    var liveItemLiveData: androidx.lifecycle.LiveData<LiveItem> = androidx.lifecycle.MutableLiveData()
    @JvmField
    var skipHandleOk = false
    /** The genre row last clicked (TvGenreItemClickListener). */
    @JvmField
    var selectedChannelIndex = 0
    @JvmField
    var languageChanging = false
    @JvmField
    var currentChannelName = ""
    /** Set by HideMenuClickListener (false) and TvRetryClickListener (true) before the PIN dialog opens. */
    @JvmField
    var channelLockState = false
    /** Whether the channel list has focus (TvFocusChangeListener). */
    @JvmField
    var channelMenuEnabled = false
    @JvmField
    var isFirstLaunch = false
    /** Typed digits do not zap while set: after a PIN was entered, for ChildLockResetLambda's 2 s. */
    @JvmField
    var channelInputDisabled = false
    /** The last-watched channels shown (TvResetListClickListener empties it). */
    @JvmField
    var watchedItems = ArrayList<LiveItemWatched>()

    val sharedPrefs: SharedPreferences get() = SharedPrefs.getPrefs(requireContext())

    fun getDeviceRepository() = tvDependency
    fun getDeviceInfo() = repository
    fun getRAuthInterceptor() = rAuthInterceptor

    private fun readInt(key: String): Int =
        sharedPrefs.getString(key, null)?.let { runCatching { SharedPrefs.json.decodeFromString<Int>(it) }.getOrNull() } ?: 0

    private fun writePref(key: String, value: Int) =
        sharedPrefs.edit().putString(key, SharedPrefs.json.encodeToString(value)).apply()

    private fun writePref(key: String, value: String) =
        sharedPrefs.edit().putString(key, SharedPrefs.json.encodeToString(value)).apply()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding
        _binding = binding
        // Started and cancelled at once so that cancel() is always safe.
        infoBarTimer = ChannelInfoTimer(this)
        channelTypeIntoTimer = TvChannelNumberTimer(this)
        dialogTimer = HideInfoDialogTimer(this)
        AppUtils.gone(binding.channelTypeInto)
        AppUtils.gone(binding.infoBarChannel.root)
        AppUtils.gone(binding.clLastWatchedChannels)
        AppUtils.gone(binding.lockPinDialog.root)

        player = ExoPlayer.Builder(requireContext()).build().also {
            it.playWhenReady = true
            binding.liveExoPlayer.player = it
        }

        val menu = binding.channelMenuLayout
        menu.tvLangList.onItemClickListener = TvLanguageItemClickListener(this)
        menu.tvGenreList.onItemClickListener = TvGenreItemClickListener(this)
        menu.tvChannelList.onItemClickListener = ChannelItemClickListener(this)
        // A long press on a channel locks it, or unlocks it when it is locked.
        menu.tvChannelList.setOnItemLongClickListener { _, _, position, _ ->
            channelListPosition = position
            toggleLock()
            true
        }
        binding.lockPinDialog.pinView.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                if (s != null && s.length == 4) checkPin(s.toString())
            }
        })
        loadLocks()
        binding.tvLastWatchedChannelList.setOnItemClickListener { _, _, position, _ ->
            playWatched(tvLastChannelAdapter!!.getItem(position))
        }
        binding.ibClearWatchHistory.setOnClickListener(TvResetListClickListener(this))
        menu.channelMenu.previousButton.setOnClickListener(ButtonClickListener(this))
        binding.infoBarChannel.ibFav.setOnClickListener(FavoriteClickListener(this))
        binding.infoBarChannel.ibUnfav.setOnClickListener(UnfavoriteClickListener(this))
        // The info bar: a click opens the programme's EPG info, a long press rewinds 5 minutes;
        // its channel button opens the channel list, its last-watched button the last channels.
        binding.infoBarChannel.root.setOnClickListener(TvEpgInfoClickListener(this))
        binding.infoBarChannel.root.setOnLongClickListener(TvInfoBarLongClickListener(this))
        binding.root.findViewById<View>(R.id.ib_channel)!!.setOnClickListener(TvChannelMenuClickListener(this))
        binding.root.findViewById<View>(R.id.ib_last_watched)!!.let {
            it.setOnClickListener(ToggleClickListener(this))
            it.onFocusChangeListener = LastWatchedFocusListener(this)
        }
        // The favourites widget shows the favourites genre (row 1 of the genre list).
        binding.root.findViewById<View>(R.id.widget_fav_list)!!.setOnClickListener(GenreListClickListener(this))
        menu.tvChannelList.onFocusChangeListener = TvFocusChangeListener(this)
        menu.tvLangList.onFocusChangeListener = TvLanguageFocusListener(this)
        menu.tvGenreList.onFocusChangeListener = TvGenreFocusChangeListener(this)
        // A touch on the channels label opens the channel list, then the genres; on the genre label, the languages.
        menu.tvVerticalText.setOnTouchListener(GenreOpenTouchListener(this))
        menu.tvVerticalTextGenre.setOnTouchListener(TvTouchListener(this))
        binding.liveExoPlayer.setOnTouchListener(TvTouchListener2(this))

        // Stream quality: the info bar's four buttons pick the stream of their quality; the
        // quality button opens the dialog of the channel's streams.
        liveItemLiveData = viewModel.selectedChannelLiveData
        // The chosen channel's streams, current stream and the EPG of the channels around it
        // (once the channel list exists: the view model may still hold an earlier screen's pick).
        val channelsObserver = TvChannelsObserver(this)
        viewModel.selectedChannelLiveData.observe(viewLifecycleOwner) {
            if (::tvChannelAdapter.isInitialized) channelsObserver.onChanged(it)
        }
        val infoBar = binding.infoBarChannel
        infoBar.infoChannelQualityFirst.setOnClickListener(TvQualityFirstClickListener(this))
        infoBar.infoChannelQualitySecond.setOnClickListener(QualitySecondClickListener(this))
        infoBar.infoChannelQualityThird.setOnClickListener(TvQualityThirdClickListener(this))
        infoBar.infoChannelQualityFourth.setOnClickListener(InfoQualityClickListener(this))
        infoBar.ibSelectQuality.setOnClickListener(TvStreamsClickListener(this))
        viewModel.selectedIndexLiveData.observe(viewLifecycleOwner, FragmentObserver(4, this))
        // The channel menu's widgets: search by title, the weekly EPG, the language dialog.
        binding.root.findViewById<View>(R.id.widget_search)!!.setOnClickListener(SearchToggleClickListener(this))
        binding.root.findViewById<View>(R.id.widget_epg)!!.setOnClickListener(TvMenuClickListener(this))
        // Add or remove the playing channel's favourite, the quality dialog, the genre again with
        // the list kept (sort) or reset (default order), a page of channels up or down.
        binding.root.findViewById<View>(R.id.widget_fav)!!.setOnClickListener(TvAddFavClickListener(this))
        binding.root.findViewById<View>(R.id.widget_unfav)!!.setOnClickListener(TvDelFavClickListener(this))
        binding.root.findViewById<View>(R.id.widget_quality)!!.setOnClickListener(TvStreamsClickListener(this))
        binding.root.findViewById<View>(R.id.widget_sort)!!.setOnClickListener(SortMenuClickListener(this))
        binding.root.findViewById<View>(R.id.widget_sort_default)!!.setOnClickListener(TvGenreClickListener(this))
        binding.root.findViewById<View>(R.id.widget_uppage)!!.setOnClickListener(PageScrollClickListener(this))
        menu.channelMenu.nextButton.setOnClickListener(ChannelPageClickListener(this))
        menu.tvVerticalTextLang.setOnClickListener { openLanguageDialog() }
        AppUtils.gone(binding.searchTvText)
        AppUtils.gone(binding.epgContainer)

        viewModel.getContentList().observe(viewLifecycleOwner) { openLanguages() }
        viewModel.getContentIndex().observe(viewLifecycleOwner) { openLanguages() }
    }

    private var favouritesJob: kotlinx.coroutines.Job? = null

    /** Follows the favourites table for a language ("-21": every language). */
    fun loadFavourites(languageId: String) {
        val dao = viewModel.repository.liveItemDao
        favouritesJob?.cancel()
        favouritesJob = lifecycleScope.launch {
            (if (languageId == ALL_ID.toString()) dao.getAllLiveItems() else dao.getAllLiveItemsByLanguage(languageId)).collect { onFavourites(it) }
        }
    }

    private fun onFavourites(it: List<LiveItem>) {
        run {
            liveItems = it.toMutableList()
            hasFavourites = liveItems.isNotEmpty()
            val contentList = viewModel.contentListLiveData.value?.data
            if (contentList != null && ::tvChannelAdapter.isInitialized) {
                markFavoriteChannels(contentList.live)
                tvChannelAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the language/country list once both the index and the channel list are loaded
     * (FragmentObserver's language-list reaction), then shows the remembered one.
     */
    fun openLanguages() {
        val index = viewModel.contentIndexLiveData.value ?: return
        if (index.data == null || viewModel.contentListLiveData.value?.data == null) return
        if (::tvLanguageAdapter.isInitialized && binding.channelMenuLayout.tvLangList.adapter === tvLanguageAdapter) return
        if (viewModel.playableLanguages().isEmpty()) return
        FragmentObserver<Resource<IndexLocal>>(7, this).onChanged(index)
    }

    /** Shows the genres of a language/country pair and its channel list. */
    fun changeGroup(language: CountryAndLanguage, item: Any?) {
        val index = viewModel.contentIndexLiveData.value?.data ?: return
        val contentList = viewModel.contentListLiveData.value?.data ?: return
        currentLanguage = language
        tvLanguageAdapter.selectedPosition = tvLanguageAdapter.items.indexOf(language)
        tvLanguageAdapter.notifyDataSetChanged()
        if (tvLanguageAdapter.selectedPosition >= 0 && item !is LiveItem) writePref("lastTvLanguagePosition", tvLanguageAdapter.selectedPosition)
        writePref("lastTvLanguageId", language.id.orEmpty())
        writePref("lastTvItemType", language.itemType.orEmpty())
        loadFavourites(language.id.orEmpty())
        val channels = viewModel.filterContentByType(language.itemType, language.id, contentList)
        val genres = mutableListOf(
            IndexLocal.Index.Genres(id = ALL_ID, title = "ALL"),
            IndexLocal.Index.Genres(id = FAVOURITES_ID, title = getString(R.string.favourites))
        )
        genres.addAll(viewModel.getGenres(index, viewModel.getGenreIds(channels)))
        tvGenreAdapter = TvGenreAdapter(requireContext(), genres)
        binding.channelMenuLayout.tvGenreList.adapter = tvGenreAdapter
        var genrePosition = readInt("lastTvGenrePosition")
        if (genrePosition >= genres.size) genrePosition = 0
        if (!pickGenre(genrePosition)) pickGenre(0)
        // The channel to play then: a LiveItem (last watched) or its content id.
        val contentId = (item as? LiveItem)?.contentId ?: item as? String
        // A LiveItem's language and channel positions are remembered by ChangeGroupLambda.
        if (item is LiveItem) lifecycleScope.launch { ChangeGroupLambda(this@TvFragment, language, item).invokeSuspend() }
        if (contentId != null) {
            val position = tvChannelAdapter.items.indexOfFirst { it.contentId == contentId }
            if (position >= 0) changeChannel(position)
        }
    }

    /**
     * Fills the channel list of [language] with the channels of [genreId] whose title contains
     * [text]: "-21" is every channel but the adult genre, "-20" the favourites. An empty
     * favourites list keeps the old list and shows the snackbar.
     */
    fun updateChannelList(language: CountryAndLanguage, genreId: String, text: String, keepPosition: Boolean): Boolean {
        val contentList = viewModel.contentListLiveData.value?.data ?: return false
        if (currentLanguage != null && language != currentLanguage && genreId == ALL_ID.toString() && text.isEmpty()) {
            // Another language (the select-language dialog): its genres come with it.
            changeGroup(language, null)
            return true
        }
        val channels = viewModel.filterContentByType(language.itemType, language.id, contentList)
        markFavoriteChannels(channels)
        val list = if (genreId == FAVOURITES_ID.toString()) {
            val favourites = channels.filter { it.isFav == true }
            if (favourites.isEmpty()) {
                showEmptyFavourites()
                return false
            }
            favourites.filter { it.title!!.contains(text, true) }
        } else {
            viewModel.filterChannels(genreId, text, channels)
        }
        currentGenreId = genreId
        viewModel.liveChannelsLiveData.value = list
        tvChannelAdapter = TvChannelAdapter(requireContext(), list.toMutableList(), channelNames)
        binding.channelMenuLayout.tvChannelList.adapter = tvChannelAdapter
        if (!keepPosition && list.isNotEmpty()) {
            var position = if (firstLoad) readInt("lastTvChannelPosition") else 0
            if (position >= list.size) position = 0
            changeChannel(position)
        }
        return true
    }

    /** Shows the genre at [position]; false when it is the favourites genre and that is empty. */
    fun pickGenre(position: Int): Boolean {
        val genre = tvGenreAdapter.getItem(position)
        if (!updateChannelList(currentLanguage ?: return false, genre.id.toString(), "", false)) return false
        writePref("lastTvGenrePosition", position)
        tvGenreAdapter.selectedPosition = position
        tvGenreAdapter.notifyDataSetChanged()
        binding.setGenre(genre)
        currentGenreName = genre.title.orEmpty()
        return true
    }

    /** Makes the first genre ("all") the remembered one. */
    fun setGenreFirst() = writePref("lastTvGenrePosition", 0)

    /** Shows the remembered genre again. */
    suspend fun selectGenre() {
        if (!pickGenre(readInt("lastTvGenrePosition").coerceIn(0, tvGenreAdapter.count - 1))) pickGenre(0)
    }

    fun changeLanguage(language: CountryAndLanguage, genreId: String, text: String) {
        updateChannelList(language, genreId, text, false)
    }

    /** Adds the current channel to the favourites (AddFavLambda). */
    fun addFav() {
        lifecycleScope.launch { AddFavLambda(this@TvFragment).invokeSuspend() }
    }

    /** Removes the current channel from the favourites shown under genre [genreTitle] (delFav). */
    fun launchDelFav(genreTitle: String) {
        lifecycleScope.launch {
            delFav(genreTitle)
            DelFavLambda(this@TvFragment).invokeSuspend()
        }
    }

    fun showEmptyFavourites() {
        com.google.android.material.snackbar.Snackbar.make(binding.root, R.string.favourites, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show()
    }

    /** Marks each channel whose content id is in the favourites table. */
    fun markFavoriteChannels(items: List<LiveItem>) {
        val ids = liveItems.map { it.contentId }.toSet()
        for (item in items) item.isFav = item.contentId in ids
    }

    /** Plays the channel at [position] of the channel list. */
    fun changeChannel(position: Int) {
        if (!::tvChannelAdapter.isInitialized || tvChannelAdapter.count == 0) return
        val row = Math.floorMod(position, tvChannelAdapter.count)
        val item = tvChannelAdapter.getItem(row)
        channelListPosition = row
        channelPosition = row
        currentChannel = item
        tvChannelAdapter.selectedPosition = row
        tvChannelAdapter.notifyDataSetChanged()
        binding.channelMenuLayout.tvChannelList.setSelection(row)
        writePref("lastTvChannelPosition", row)
        binding.setLiveItem(item)
        binding.setIndex(row + 1)
        viewModel.selectedChannelLiveData.value = item
        if (item.contentId in channelNames) {
            item.isLocked = true
            pendingChannel = item
            player?.stop()
            showChildLockDialog()
            return
        }
        playSelectedChannel()
    }

    /** Marks the channels under child lock from the server's list. */
    fun loadLocks() {
        lifecycleScope.launch {
            viewModel.getLocks().collect {
                if (it.status == Status.SUCCESS && it.data != null) {
                    channelNames.clear()
                    channelNames.addAll(it.data)
                    if (::tvChannelAdapter.isInitialized) tvChannelAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /** Locks the channel at channelListPosition through the server, or unlocks it (delLock). */
    fun toggleLock() {
        val item = tvChannelAdapter.getItem(channelListPosition)
        lifecycleScope.launch {
            if (item.contentId in channelNames) delLock() else AddLockLambda(this@TvFragment).invokeSuspend()
            tvChannelAdapter.notifyDataSetChanged()
        }
    }

    /** Shows the last-watched channels, the latest first. */
    fun openLastWatchedChannels() {
        lifecycleScope.launch {
            val watched = viewModel.repository.getWatched().first()
            watchedItems = ArrayList(watched)
            tvLastChannelAdapter = WatchedChannelAdapter(requireContext(), watched)
            binding.tvLastWatchedChannelList.adapter = tvLastChannelAdapter
            AppUtils.showView(binding.clLastWatchedChannels)
            binding.tvLastWatchedChannelList.requestFocus()
        }
    }

    fun hideLastWatchedChannels() = AppUtils.gone(binding.clLastWatchedChannels)

    /** Moves focus into the last-watched list (FocusChannelList), opening it first when hidden. */
    fun focusLastWatchedList() {
        if (binding.clLastWatchedChannels.visibility != View.VISIBLE) openLastWatchedChannels() else focusChannelList()
    }

    /** Empties the last-watched list after a second and plays the current channel again (reloadChannels). */
    fun launchReloadChannels() = lifecycleScope.launch { reloadChannels() }

    /** Plays a last-watched channel again: in the current list, else in the list of all channels. */
    fun playWatched(watched: LiveItemWatched) {
        hideLastWatchedChannels()
        val id = watched.liveItem.contentId
        var position = tvChannelAdapter.items.indexOfFirst { it.contentId == id }
        if (position < 0) {
            writePref("lastTvGenrePosition", 0)
            changeGroup(tvLanguageAdapter.getItem(0), null)
            position = tvChannelAdapter.items.indexOfFirst { it.contentId == id }
        }
        if (position >= 0) changeChannel(position)
    }

    /** Asks for the PIN before the locked channel plays. */
    fun showChildLockDialog() {
        binding.lockPinDialog.pinView.setText("")
        AppUtils.gone(binding.lockPinDialog.errorText)
        AppUtils.showView(binding.lockPinDialog.root)
        binding.lockPinDialog.pinView.requestFocus()
    }

    /** Plays the waiting channel when [pin] is the stored adult PIN ("6969" unless changed). */
    fun checkPin(pin: String) {
        val saved = sharedPrefs.getString("adult_pin", null)
        val expected = saved?.let { runCatching { SharedPrefs.json.decodeFromString<String>(it) }.getOrNull() }
            ?.takeIf { it.isNotEmpty() } ?: "6969"
        if (pin != expected) {
            // The dialog's error line shows its "pin" variable.
            binding.lockPinDialog.setPin(getString(R.string.wrong_pin))
            binding.lockPinDialog.executePendingBindings()
            AppUtils.showView(binding.lockPinDialog.errorText)
            binding.lockPinDialog.pinView.setText("")
            return
        }
        AppUtils.gone(binding.lockPinDialog.root)
        // The PIN's digits must not zap: channel input comes back 2 s later.
        channelInputDisabled = true
        lifecycleScope.launch { ChildLockResetLambda(this@TvFragment).invokeSuspend() }
        // Back on the channel list when it is open, else the info bar (ChildLockShowLambda).
        lifecycleScope.launch { ChildLockShowLambda(this@TvFragment).invokeSuspend() }
        if (pendingChannel != null && pendingChannel == currentChannel) {
            pendingChannel = null
            playSelectedChannel()
        }
    }

    fun focusNextChannel() = changeChannel(channelListPosition + 1)

    fun focusPreviousChannel() = changeChannel(channelListPosition - 1)

    /** Picks the stream of the saved quality (FHD by default) of the current channel and plays it. */
    fun playSelectedChannel() {
        val item = currentChannel ?: return
        val streams = item.streams?.live ?: return
        // TvChannelsObserver picks the stream when the channel is chosen; run it here when its
        // observer has not seen this channel yet.
        if (currentStream == null || streams.none { it?.contentStream == currentStream!!.link }) {
            TvChannelsObserver(this).onChanged(item)
        }
        val link = currentStream ?: return
        showQualityButtons()
        playChannel(link)
    }

    /** The channels' EPGs being read, by URL. */
    private val epgLoading = HashSet<String>()

    /**
     * Reads the EPG of the channels at rows [from]..[to] of the channel list (the weekly one when
     * there is one, else the daily); TvEpgUpdateCollector caches it on the channel (epgObj), where
     * the weekly guide takes it from too, and shows the current channel's now/next.
     */
    fun setEpgData(from: Int, to: Int) {
        for (i in from..to) {
            if (i < 0 || i >= tvChannelAdapter.count) continue
            val item = tvChannelAdapter.getItem(i)
            val cached = item.epgObj
            if (cached != null) {
                if (i == channelListPosition) showProgrammes(cached.programmes)
                continue
            }
            val url = item.epg?.weekly?.takeIf { it.isNotEmpty() } ?: item.epg?.daily
            if (url.isNullOrEmpty() || !epgLoading.add(url)) continue
            lifecycleScope.launch {
                try {
                    viewModel.getEpg(url).collect(TvEpgUpdateCollector(this@TvFragment, i))
                } finally {
                    epgLoading.remove(url)
                }
            }
        }
    }

    private fun qualityButtons() = binding.infoBarChannel.let {
        listOf(it.infoChannelQualityFirst, it.infoChannelQualitySecond, it.infoChannelQualityThird, it.infoChannelQualityFourth)
    }

    /** Labels the info bar's quality buttons with the channel's qualities, the playing one selected. */
    fun showQualityButtons() {
        val bar = binding.infoBarChannel
        val containers = listOf(bar.llQualityFirstContainer, bar.llQualitySecondContainer, bar.llQualityThirdContainer, bar.llQualityFourthContainer)
        qualityButtons().forEachIndexed { i, button ->
            val link = channelGroups.getOrNull(i)
            button.text = link?.quality
            button.isSelected = link != null && link == currentStream
            AppUtils.setVisibleOrGone(button, link != null)
            AppUtils.setVisibleOrGone(containers[i], link != null)
        }
    }

    /** Plays the stream at [index] of the channel's qualities (channelGroups, sorted by quality). */
    fun changeQuality(index: Int, view: View?) {
        val link = channelGroups.getOrNull(index) ?: return
        currentStream = link
        binding.infoBarChannel.setFilter(link)
        showQualityButtons()
        playChannel(link)
        view?.requestFocus()
    }

    /** Opens the quality dialog on the channel's streams; its pick comes back as an index. */
    fun openQualityDialog(streams: List<Live?>) {
        val dialog = QualityDialog()
        dialog.arguments = Bundle().apply {
            putParcelableArrayList("quality", ArrayList(streams.filterNotNull()))
            putBoolean("isLocal", true)
            putString("currentQuality", currentStream?.quality)
        }
        dialog.show(childFragmentManager, "quality")
    }

    /** The OK key: opens the channel list, unless a long press has just been handled. */
    fun handleOK() {
        if (skipHandleOk) {
            skipHandleOk = false
            return
        }
        openChannelListMenu()
    }

    /** Shows the weekly guide of the current channel; a programme of the last 24 h plays as catch-up. */
    fun openEpg() {
        AppUtils.showView(binding.epgContainer)
        childFragmentManager.beginTransaction()
            .replace(binding.epgContainer.id, EpgDailyFragment { catchUp(it) })
            .commitNow()
    }

    fun hideEpg() {
        childFragmentManager.findFragmentById(binding.epgContainer.id)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
        AppUtils.gone(binding.epgContainer)
    }

    /** Plays [programme] from the channel's "dvr" template, "{time}" being its start in epoch seconds. */
    fun catchUp(programme: Programme) {
        val template = currentChannel?.streams?.category ?: return
        if (!template.contains("{time}")) return
        currentChannelName = template.replace("{time}", "%s")
        val url = template.replace("{time}", EpgUtils.parseToEpoch(programme.start!!).toString())
        currentPlayableUrl = url
        onPlayLocalTime = LocalDateTime.now()
        player?.setMediaItem(MediaItem.fromUri(url))
        player?.prepare()
        player?.play()
    }

    /** Empties and hides the channel search; the list shows the whole genre again. */
    fun clearSearch() {
        binding.searchTvText.setText("")
        AppUtils.gone(binding.searchTvText)
    }

    /** Filters the channel list of the current language and genre by title. */
    fun searchChannels(text: String) {
        updateChannelList(currentLanguage ?: return, currentGenreId, text, true)
    }

    /**
     * Shows the channel menu whole: its row of widgets, the labels and the channel list, and the
     * language and genre lists unless the channel search has taken their place.
     */
    fun updateMenuVisibility() {
        val menu = binding.channelMenuLayout
        listOf(menu.root, menu.channelMenu.root, menu.tvVerticalTextLang, menu.tvVerticalTextGenre, menu.tvVerticalText, menu.tvChannelList)
            .forEach { AppUtils.showView(it) }
        if (binding.searchTvText.visibility != View.VISIBLE) {
            AppUtils.showView(menu.tvLangList)
            AppUtils.showView(menu.tvGenreList)
        }
    }

    /** How many of the menu's lists share its width (2 while searching, 3 otherwise). */
    @JvmField
    var menuColumns = 3

    fun setTestBoxMargins(columns: Int) {
        menuColumns = columns
    }

    /** Whether the language list has focus (TvLanguageFocusListener). */
    @JvmField
    var isChannelListMenuVisible = false

    /** Shows the remembered language as selected again (TvLanguageFocusCoroutine). */
    fun launchLanguageFocus() = lifecycleScope.launch { TvLanguageFocusCoroutine(this@TvFragment)() }

    /** Whether the genre list has focus (TvGenreFocusChangeListener). */
    @JvmField
    var genreMenuEnabled = false

    /** Shows the remembered genre as selected again, as TvLanguageFocusCoroutine does for the language. */
    fun launchGenreFocus() = lifecycleScope.launch {
        tvGenreAdapter.selectedPosition = readInt("lastTvGenrePosition")
        tvGenreAdapter.notifyDataSetChanged()
    }

    /** Opens the channel list menu (the channel menu's touch listeners). */
    fun openChannels() = openChannelListMenu()

    /** Moves the focus into the genre list on the shown genre (GenreOpenTouchListener). */
    fun launchOpenGenres() = lifecycleScope.launch {
        binding.channelMenuLayout.tvGenreList.requestFocus()
        binding.channelMenuLayout.tvGenreList.setSelection(tvGenreAdapter.selectedPosition)
    }

    /** Moves the focus into the language list on the shown language (TvTouchListener). */
    fun launchOpenLanguages() = lifecycleScope.launch {
        binding.channelMenuLayout.tvLangList.requestFocus()
        binding.channelMenuLayout.tvLangList.setSelection(tvLanguageAdapter.selectedPosition)
    }

    private var languageClickJob: kotlinx.coroutines.Job? = null

    /** isFirstRun comes back 800 ms after the last language click (TvLanguageClickCoroutine). */
    fun launchLanguageClick() {
        languageClickJob?.cancel()
        languageClickJob = lifecycleScope.launch { TvLanguageClickCoroutine(this@TvFragment)() }
    }

    /** Opens the select-language dialog on the language/country list. */
    fun openLanguageDialog() {
        languageChanging = true
        SelectLanguageDialog().show(childFragmentManager, "language")
    }

    /** Resolves the stream link to its playable address and plays it. */
    fun playChannel(link: ChannelLink) {
        val channel = currentChannel
        lifecycleScope.launch {
            viewModel.getPlayableUrl(link.link).collect { resource: Resource<String> ->
                if (resource.status == Status.SUCCESS && channel == currentChannel) {
                    val url = resource.data ?: link.link
                    currentPlayableUrl = url
                    onPlayLocalTime = LocalDateTime.now()
                    player?.setMediaItem(MediaItem.fromUri(url))
                    player?.prepare()
                    player?.play()
                    firstLoad = false
                    if (channel != null) saveLastWatched(channel)
                    channel?.epgObj?.let { showProgrammes(it.programmes) }
                    showInfoBar(null)
                } else if (resource.status == Status.ERROR) {
                    Timber.e(resource.throwable)
                }
            }
        }
    }

    fun saveLastWatched(channel: LiveItem) {
        val watched = kotlin.jvm.internal.Ref.ObjectRef<LiveItemWatched>()
        watched.element = LiveItemWatched(channel, channelListPosition.toString(), readInt("lastTvGenrePosition"))
        lifecycleScope.launch { AddLastWatchedLambda(this@TvFragment, watched).invokeSuspend() }
    }

    fun showProgrammes(programmes: List<Programme>) {
        val now = EpgUtils.findCurrentProgramme(programmes, LocalDateTime.now(), 0)
        val next = if (now != null) EpgUtils.getProgrammeAtOffset(programmes, now, 1) else null
        binding.infoBarChannel.setCurrentProgramme(now)
        binding.infoBarChannel.setNextProgramme(next)
    }

    /** Shows the info bar for ChannelInfoTimer's 8 seconds. */
    fun showInfoBar(view: View?) {
        binding.infoBarChannel.setLiveItem(currentChannel)
        binding.infoBarChannel.setChannelNumber(channelListPosition + 1)
        binding.infoBarChannel.executePendingBindings()
        AppUtils.showView(binding.infoBarChannel.root)
        AppUtils.setVisibleOrGone(binding.infoBarChannel.ibFav, currentChannel?.isFav != true)
        AppUtils.setVisibleOrGone(binding.infoBarChannel.ibUnfav, currentChannel?.isFav == true)
        binding.infoBarChannel.infoLayout.visibility = View.VISIBLE
        infoBarTimer.cancel()
        infoBarTimer = ChannelInfoTimer(this).start()
    }

    fun showInfoBar() = showInfoBar(null)

    /** The EPG info dialog takes the info bar's place (TvEpgInfoClickListener). */
    fun prepareInfoDialog() = hideInfoBar()

    /** Moves the playing stream [minutes] back or forth (the info bar's long presses). */
    fun seekByMinutes(minutes: Int) {
        val player = player ?: return
        player.seekTo(Math.max(0L, player.currentPosition + minutes * 60_000L))
    }

    fun pausePlayer() {
        player?.pause()
    }

    /** The menu key (MenuClickListener): the menu screen, from which every section opens. */
    fun handleMenuClick() = AppUtils.navigateTo(this, R.id.action_global_menuFragment)

    fun hideInfoBar() {
        infoBarTimer.cancel()
        binding.infoBarChannel.infoLayout.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back closes the screen's panels one at a time (TvBackPressCallback).
        activity?.onBackPressedDispatcher?.addCallback(this, TvBackPressCallback(this))
    }

    /** Refocuses the channel list on the saved channel after a cleared search (handleOnBackPressed). */
    fun launchHandleOnBackPressed() = lifecycleScope.launch { handleOnBackPressed() }

    /** Shrinks the live picture beside the open channel menu, or gives it the whole screen again. */
    fun scalePlayer(scaled: Boolean) {
        val player = binding.liveExoPlayer
        player.pivotX = player.width.toFloat()
        player.scaleX = if (scaled) 0.6f else 1f
        player.scaleY = player.scaleX
    }

    /** Shows the channel list menu on the current channel. */
    fun openChannelListMenu() {
        hideInfoBar()
        scalePlayer(true)
        updateMenuVisibility()
        binding.channelMenuLayout.tvChannelList.requestFocus()
        binding.channelMenuLayout.tvChannelList.setSelection(channelListPosition)
    }

    fun toggleChannelMenu(show: Boolean) {
        binding.channelMenuLayout.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Collects a typed digit; TvChannelNumberTimer jumps to the number 3 s after the last one. */
    fun typeDigit(digit: Int) {
        if (channelNumberInput.length >= 4 || channelInputDisabled) return
        channelNumberInput += digit
        binding.channelTypeInto.text = channelNumberInput
        AppUtils.showView(binding.channelTypeInto)
        channelTypeIntoTimer.cancel()
        channelTypeIntoTimer = TvChannelNumberTimer(this).start()
    }

    /**
     * Whether a panel or list of the screen holds the focus (the channel menu, the info bar's
     * widgets, the last-watched panel, the guide, the search, the PIN and programme info dialogs,
     * the side bar): the arrows then move the focus and do not zap.
     */
    fun panelHasFocus(): Boolean =
        listOf(binding.channelMenuLayout.root, binding.infoBarChannel.infoLayout, binding.clLastWatchedChannels, binding.epgContainer,
            binding.searchTvText, binding.lockPinDialog.root, binding.dialogInfo.root, MainActivity.sliderView).any { it.hasFocus() }

    override fun onEvent(event: KeyPressEvent) {
        when (event.keyCode) {
            // While the PIN dialog shows, digits go into the PIN.
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> if (binding.lockPinDialog.root.visibility == View.VISIBLE) {
                binding.lockPinDialog.pinView.append((event.keyCode - KeyEvent.KEYCODE_0).toString())
            } else typeDigit(event.keyCode - KeyEvent.KEYCODE_0)
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_CHANNEL_UP -> if (!panelHasFocus()) focusPreviousChannel()
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN -> if (!panelHasFocus()) focusNextChannel()
            KeyEvent.KEYCODE_PAGE_UP -> {
                channelPosition = channelListPosition
                PageScrollClickListener(this).onClick(null)
                changeChannel(channelPosition)
            }
            KeyEvent.KEYCODE_PAGE_DOWN -> {
                channelPosition = channelListPosition
                ChannelPageClickListener(this).onClick(null)
                changeChannel(channelPosition)
            }
            KeyEvent.KEYCODE_INFO -> InfoBarFocusClickListener(this).onClick(null)
            KeyEvent.KEYCODE_MENU -> MenuClickListener(this).onClick(null)
        }
    }

    override fun onDestroyView() {
        infoBarTimer.cancel()
        channelTypeIntoTimer.cancel()
        dialogTimer.cancel()
        player?.release()
        player = null
        super.onDestroyView()
    }
}
