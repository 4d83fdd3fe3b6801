/*
 * Runs the general settings screen: a quality row, a clear row and a child-lock row, each wired to
 * a listener object that receives this fragment. Two view models are shared across the navigation
 * graph. Each playable URL emitted by the TV model clears stored quality data, and each string
 * emitted by the settings model re-reads the saved quality. Child-lock state lives in
 * AppFlags.enabled and is mirrored in the row text, in menu item 6 of the shared navigation view
 * and in the settings model's boolean LiveData. Turning the lock on, or opening the new-PIN
 * dialog, first requires the stored adult PIN.
 */
package com.welvania.iptv.ui.view.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels

import app.core.keyevent.KeyPressEvent
import app.defaults.SharedPrefs
import app.prefs.AppFlags
import app.settings.listeners.GeneralSettingsBackCallback
import app.settings.listeners.GeneralSettingsClearClickListener
import app.settings.listeners.GeneralSettingsEnableClickListener
import app.settings.listeners.PinChangeWatcher
import app.settings.listeners.QualityDialogClickListener

import com.welvania.iptv.MainActivity
import app.ui.binding.SettingsBinding2
import com.welvania.iptv.ui.view.tv.TvVM
import com.xcloudtv.zeentv.R

import dagger.hilt.android.AndroidEntryPoint

import app.util.AppUtils

import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

@AndroidEntryPoint
class GeneralSettingsFragment :
    Hilt_GeneralSettingsFragment<SettingsBinding2>(R.layout.fragment_general_settings) {

    /**
     * Scoped to nav_graph, so every fragment in that graph gets the same instance rather than a
     * per-fragment copy.
     */
    val settingsViewModel by navGraphViewModels<SettingsVM>(R.id.nav_graph) { defaultViewModelProviderFactory }
    val tvViewModel by navGraphViewModels<TvVM>(R.id.nav_graph) { defaultViewModelProviderFactory }

    /**
     * The only values updateQualitySelection will show; a saved quality outside this list leaves
     * the row empty.
     */
    val qualityOptions = listOf("SD", "HD", "FHD", "4K")
    var selectedQualityIndex = DEFAULT_INDEX

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Fires on every URL emission, including the value already held when observation starts,
        // and each one launches a new quality clear.
        tvViewModel.playableUrlLiveData.observe(viewLifecycleOwner) {
            lifecycleScope.launch { changeQualityObserverLambda(this@GeneralSettingsFragment) }
        }

        binding!!.leftLayout.setOnClickListener(QualityDialogClickListener(this))

        binding!!.contentLayout.setOnClickListener(GeneralSettingsClearClickListener(this))

        binding!!.rootLayout.setOnClickListener(GeneralSettingsEnableClickListener(this))

        // Sets the row text from the current flag; when the lock is off, menu item 6 is hidden
        // right away.
        if (AppFlags.enabled) {
            binding!!.description = requireContext().getString(R.string.on)
        } else {
            binding!!.description = requireContext().getString(R.string.off)
            AppUtils.hideView(MainActivity.SharedState.navigationView.menuView[6])
        }

        // Shows the saved quality at once instead of waiting for the first LiveData emission.
        updateQualitySelection()

        settingsViewModel.stringLiveData.observe(viewLifecycleOwner) { updateQualitySelection() }
    }


    /**
     * With the lock on, this turns it off without asking for a PIN. With the lock off, a PIN
     * dialog opens. A correct PIN then either opens a second dialog for a new PIN (when _status is
     * true) or turns the lock on.
     */
    fun toggleChildLock(_status: Boolean?) {
        if (AppFlags.enabled) {
            binding!!.description = requireContext().getString(R.string.off)
            // The field is read only when the binding runs: rebind so that the row shows it.
            binding!!.invalidateAll()
            AppUtils.hideView(MainActivity.SharedState.navigationView.menuView[6])
            // postValue delivers on the main thread later, so observers see false after this
            // method returns.
            settingsViewModel.booleanLiveData.postValue(false)
            AppFlags.enabled = false
        } else {
            val dialog = AppUtils.showPinDialog(this)
            AppUtils.showView(dialog.binding.tvPin)
            dialog.binding.pinLayout
                .setBackgroundColor(resources.getColor(R.color.black, null))
            dialog.binding.setTitle(requireContext().getString(R.string.enter_child_lock_password))
            dialog.binding.etPin.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    val entry = s.toString()

                    // The stored PIN is kept JSON-encoded, so it is decoded before the comparison.
                    // An empty stored value fails decoding rather than matching.
                    if (entry.equals(
                            SharedPrefs.json.decodeFromString<String>(
                                SharedPrefs
                                    .getPrefs(requireContext())
                                    .getString("adult_pin", "")!!
                            ), ignoreCase = true
                        )
                    ) {
                        if (_status == true) {
                            val newPinDialog = AppUtils.showPinDialog(this@GeneralSettingsFragment)
                            AppUtils.showView(newPinDialog.binding.tvPin)
                            newPinDialog.binding.pinLayout
                                .setBackgroundColor(resources.getColor(R.color.black, null))
                            newPinDialog.binding.setTitle(getString(R.string.new_pin))
                            newPinDialog.binding.etPin.addTextChangedListener(
                                PinChangeWatcher(this@GeneralSettingsFragment, newPinDialog)
                            )
                        } else {
                            binding!!.description = requireContext().getString(R.string.on)
                            binding!!.invalidateAll()
                            AppUtils.showView(MainActivity.SharedState.navigationView.menuView[6])
                            AppFlags.enabled = true

                            settingsViewModel.booleanLiveData.postValue(true)
                        }

                        // Closes the first dialog in both branches; the new-PIN dialog, if shown,
                        // stays open.
                        dialog.dialog.dismiss()
                    } else if (entry.length == 4) {
                        if (!entry.equals(
                                SharedPrefs.json.decodeFromString<String>(
                                    SharedPrefs
                                        .getPrefs(requireContext())
                                        .getString("adult_pin", "")!!
                                ), ignoreCase = true
                            )
                        ) {
                            dialog.dialog.dismiss()
                            AppUtils.showShortToast(this@GeneralSettingsFragment,
                                requireContext().getString(R.string.wrong_pin)
                            )
                        }

                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}

            })
        }

    }

    /**
     * Decodes the saved "channelQuality" JSON string and compares it with each option. For
     * example, a stored "\"HD\"" sets the row to HD, while a value outside the list leaves it
     * empty.
     */
    fun updateQualitySelection() {
        var value = ""
        for (quality in qualityOptions) {
            if (quality == SharedPrefs
                    .json.decodeFromString<String>(SharedPrefs.getPrefs(requireContext()).getString("channelQuality", "FHD")!!)
            )
                value = quality
        }
        binding!!.quality = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this, GeneralSettingsBackCallback(this)
        )
    }

    /**
     * Each handled key first pops this screen and then opens the TV, VOD or series destination.
     * Any other key code is ignored.
     */
    override fun onNavigationEvent(event: KeyPressEvent) {
        when (event.keyCode) {
            170 -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_tvFragment, null, null, null, 14)
            }

            vodRequestCode -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_vodFragment, null, null, null, 14)
            }

            seriesRequestCode -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_seriesFragment, null, null, null, 14)
            }

            else -> {}
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Custom codes compared against KeyPressEvent.keyCode in onNavigationEvent. They must not
         * collide with any real key code that is delivered.
         */
        const val seriesRequestCode = 10000

        const val vodRequestCode = 10010

    }


}
