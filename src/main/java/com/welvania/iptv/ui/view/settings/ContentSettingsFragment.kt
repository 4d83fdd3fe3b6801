/*
 * Builds a settings screen whose six buttons reset stored favorites, history or the live cache for
 * movies, series and TV. Menu keys redirect to other screens in the same way as the about screen.
 * The back callback and each click listener receive this fragment, and the suspend reset methods
 * below use the fragment's view models. Each reset waits for its view model calls to return before
 * it shows a confirmation toast, so a call that throws leaves the toast unshown.
 */
package com.welvania.iptv.ui.view.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.ButtonPadBindingBase
import app.core.keyevent.KeyPressEvent
import app.settings.listeners.ContentSettingsBackCallback
import app.settings.listeners.ContentSettingsOption1ClickListener
import app.settings.listeners.ContentSettingsOption2ClickListener
import app.settings.listeners.ContentSettingsOption3ClickListener
import app.settings.listeners.ContentSettingsOption4ClickListener
import app.settings.listeners.ContentSettingsOption5ClickListener
import app.settings.listeners.ContentSettingsOption6ClickListener
import com.welvania.iptv.ui.view.tv.TvVM
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import app.util.AppUtils

@AndroidEntryPoint
class ContentSettingsFragment :
    Hilt_ContentSettingsFragment<ButtonPadBindingBase>(R.layout.fragment_content_settings) {
    /**
     * viewModels() scopes each view model to this fragment and creates it lazily on first access,
     * so the first reset call may be what creates it.
     */
    private val moviesVm: MoviesGridVM by viewModels()
    private val seriesVm: SeriesVM by viewModels()
    private val tvVm: TvVM by viewModels()

    // Menu event ids of the VOD and series entries
    private val vodEventId = 10010
    private val seriesEventId = 10000

    override fun onMenuEvent(event: KeyPressEvent) {
        when (event.keyCode) {
            // KeyEvent.KEYCODE_TV
            170 -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_tvFragment, null, null, null, 14)
            }
            vodEventId -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_vodFragment, null, null, null, 14)
            }
            seriesEventId -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_seriesFragment, null, null, null, 14)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this as lifecycle owner keeps the callback active only while the fragment is at
        // least started and removes it when the fragment is destroyed. If activity is null, no
        // callback is registered.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            ContentSettingsBackCallback(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding as ButtonPadBindingBase

        // Button numbers and option numbers do not line up: button2 takes option 1, button1 takes
        // option 6, and so on.
        binding.button2.setOnClickListener(ContentSettingsOption1ClickListener(this))
        binding.button4.setOnClickListener(ContentSettingsOption2ClickListener(this))
        binding.button6.setOnClickListener(ContentSettingsOption3ClickListener(this))
        binding.button3.setOnClickListener(ContentSettingsOption4ClickListener(this))
        binding.button5.setOnClickListener(ContentSettingsOption5ClickListener(this))
        binding.button1.setOnClickListener(ContentSettingsOption6ClickListener(this))
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    var savedState: Int = INITIAL_STATE
    /**
     * Because this is a suspend function, it can only be called from a coroutine.
     */
    suspend fun resetSeriesFavorites() {
        seriesVm.clearFavorites()
        AppUtils.showShortToast(this, getString(R.string.reset_series_fav))
    }

    suspend fun resetVodFavorites() {
        moviesVm.clearFavorites()
        AppUtils.showShortToast(this, getString(R.string.reset_vod_fav))
    }

    suspend fun resetSeriesHistory() {
        seriesVm.syncFavorites()
        AppUtils.showShortToast(this, getString(R.string.reset_series_history))
    }

    suspend fun resetVodHistory() {
        moviesVm.syncFavorites()
        AppUtils.showShortToast(this, getString(R.string.reset_vod_history))
    }

    suspend fun resetLiveFavorites() {
        tvVm.clearLocalCache()
        AppUtils.showShortToast(this, getString(R.string.reset_liv_fav))
    }

    /**
     * The steps run in order: live cache, then movies, then series. A failure in any step skips
     * the remaining steps and the toast.
     */
    suspend fun resetAll() {
        tvVm.clearLocalCache()
        moviesVm.syncFavorites()
        moviesVm.clearFavorites()
        seriesVm.clearFavorites()
        seriesVm.syncFavorites()
        AppUtils.showShortToast(this, getString(R.string.reset_all))
    }
}
