/*
 * Builds the settings category list in onCreate, then in onViewCreated fills the left-hand list
 * with it, restores the remembered category and opens the first pane in the child container when
 * none is shown. The remembered category is stored as a string and matched by name to find its
 * list position. Selection, focus, click and LiveData listeners are each built around this
 * fragment. Key events for VOD, series and code 170 leave this screen for the matching menu
 * destination.
 */
package com.welvania.iptv.ui.view.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import app.core.keyevent.KeyPressEvent
import app.device.DeviceInfo
import app.settings.listeners.LeftMenuFocusListener
import app.settings.listeners.SettingsMenuItemClickListener
import app.settings.listeners.SettingsMenuObserver
import app.ui.binding.SettingsBaseBinding
import app.ui.binding.SettingsBinding
import app.ui.menu.adapters.SettingsMenuAdapter
import com.xcloudtv.zeentv.BuildConfig
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import app.util.AppUtils
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class SettingsLeftMenuFragment : Hilt_SettingsLeftMenuFragment<SettingsBaseBinding>(R.layout.fragment_settings) {

    @Inject
    lateinit var deviceInfo: DeviceInfo
    /**
     * Scoped to R.id.nav_graph, so it is shared with the other destinations in that graph.
     */
    private val settingsVM: SettingsVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    lateinit var settingsMenu: ArrayList<String>
    @JvmField var selectedCategoryPosition = 0
    private val vodActionCode = 10010
    private val seriesActionCode = 10000

    /**
     * Each handled code calls navigateUp and then navigateTo with the menu's action id; any other
     * key code does nothing.
     */
    override fun onNavigationEvent(event: KeyPressEvent) {
        when (event.keyCode) {
            vodActionCode -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_vodFragment, null, null, null, 14)
            }
            seriesActionCode -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_seriesFragment, null, null, null, 14)
            }
            170 -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_tvFragment, null, null, null, 14)
            }
        }
    }


    /**
     * Replaces the content of R.id.container and, when a pane is already shown, adds a back-stack
     * entry, so Back restores the previous pane. The panes live in this fragment's own child manager: the navigation host's
     * manager accepts only fragments its navigator added.
     */
    fun showFragment(fragment: Fragment) {
        val transaction =
            childFragmentManager.beginTransaction()
        val hasPane = childFragmentManager.findFragmentById(R.id.container) != null
        transaction.replace(R.id.container, fragment)
        if (hasPane) transaction.addToBackStack(null)
        transaction.commit()
    }

    @SuppressLint("LogNotTimber", "UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding as SettingsBaseBinding) {
            // Gives the menu list focus before its selection, listeners and adapter are set.
            settingsMenu.requestFocus()
            // This opens the first menu entry's pane when the container holds no pane yet.
            if (childFragmentManager.findFragmentById(R.id.container) == null) {
                showFragment(UserSettingsFragment())
            }
            (this as SettingsBinding).apply {
                // The cast throws ClassCastException unless the binding object is a
                // SettingsBinding.
                info = deviceInfo
            }

            // Throws IndexOutOfBoundsException when selectedCategoryPosition is not below the list
            // size, e.g. 3 in a fourkpro build, which has only three entries.
            selectedCategory = this@SettingsLeftMenuFragment.settingsMenu[selectedCategoryPosition]

            // The same IntRef object is passed to SettingsSelectionListener, so the listener sees
            // the position found here.
            val selectedPosition = Ref.IntRef()
            // The search starts at index 1, so a match at index 0, or no match, leaves the
            // position at 0; e.g. with five entries and the third one selected, the position
            // becomes 2.
            for (i in 1 until this@SettingsLeftMenuFragment.settingsMenu.size) {
                if (this@SettingsLeftMenuFragment.settingsMenu[i] == selectedCategory) {
                    selectedPosition.element = i
                    break
                }
            }

            // The selection is set while no selection listener is attached, so
            // SettingsSelectionListener is not called for it.
            this.settingsMenu.setSelection(selectedPosition.element)
            this.settingsMenu.onItemSelectedListener = SettingsSelectionListener(selectedPosition)
            this.settingsMenu.onFocusChangeListener = LeftMenuFocusListener(this@SettingsLeftMenuFragment)

            // Bound to viewLifecycleOwner, so the observer is removed with the view and a new one
            // is added for the next view.
            settingsVM.booleanLiveData.observe(
                viewLifecycleOwner,
                SettingsMenuObserver(this@SettingsLeftMenuFragment)
            )

            // Built over the fragment's category list; the click listener below gets this same
            // adapter.
            val adapter = SettingsMenuAdapter(requireContext(), this@SettingsLeftMenuFragment.settingsMenu)
            this.settingsMenu.adapter = adapter
            // ListView divider height is given in pixels.
            this.settingsMenu.dividerHeight = 10

            this.settingsMenu.onItemClickListener =
                SettingsMenuItemClickListener(this@SettingsLeftMenuFragment, adapter)
        }
    }

    /**
     * Returns a newly built list on each call and leaves settingsMenu unchanged.
     */
    fun createSettingsMenu(): ArrayList<String> = buildSettingsMenu()

    /**
     * Entries are localized through getString; other builds get five entries in this order, and
     * fourkpro builds get three.
     */
    private fun buildSettingsMenu(): ArrayList<String> = ArrayList<String>().apply {
        add(getString(R.string.user_settings_))
        add(getString(R.string.general_settings))
        // The fourkpro flavor has no mobile or transfer settings
        if (BuildConfig.FLAVOR != "fourkpro") {
            add(getString(R.string.mobile))
            add(getString(R.string.transfer))
        }
        add(getString(R.string.content_settings))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here because getString needs the attached context and onViewCreated reads the
        // lateinit list later.
        settingsMenu = buildSettingsMenu()
    }

    companion object {
        /**
         * Kept in the companion, so all instances share one value and it outlives a recreated
         * fragment while the process lives.
         */
        @JvmField
        var selectedCategory: String = ""
    }
}
