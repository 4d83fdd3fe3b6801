package com.welvania.iptv.ui.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.leanback.widget.HorizontalGridView
import app.prefs.AppFlags
import app.settings.listeners.SettingsTopMenuBackCallback
import app.ui.binding.HorizontalGridBinding
import app.ui.player.subtitle.SeriesButtonAdapter
import app.util.AppUtils
import com.welvania.iptv.MainActivity
import com.welvania.iptv.ui.view.login.TransferDialogFragment
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsTopMenuFragment : Hilt_SettingsTopMenuFragment() {
    var selectedIndex: Int =0
    // Binding object instance corresponding to the fragment_settings2.xml layout
    private lateinit var binding: HorizontalGridBinding
    private lateinit var settingsAdapter: SeriesButtonAdapter
    private  var menuItems = ArrayList<String>()

    private fun showFragment(fragment: Fragment?) {
        // childFragmentManager throws IllegalStateException when the fragment is not attached; the
        // navigation host's manager accepts only fragments its navigator added.
        childFragmentManager
            .beginTransaction()
            .apply {
                // A null fragment leaves container1 unchanged but still pushes a back-stack entry.
                if (fragment != null) {
                    replace(R.id.container1, fragment)
                }
                // Every call is recorded on the back stack, including the initial one from
                // onViewCreated.
                addToBackStack(null)
            }
            .commit()
    }

    // Called to do initial creation of a fragment.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handle the back button event
        activity?.onBackPressedDispatcher?.addCallback(this, SettingsTopMenuBackCallback(this))
        // This order is the button order in the grid, and the click listener matches these same
        // strings, so each label must be distinct.
        menuItems= arrayListOf(getString(R.string.user_settings_),getString(R.string.general_settings),getString(R.string.mobile),getString(R.string.transfer),getString(R.string.content_settings))
    }
    // Called to have the fragment instantiate its user interface view.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_settings2, container, false)
        // Look up the required child views; a missing one is reported by its resource name
        var missingId = R.id.container1
        val container1 = view.findViewById<FrameLayout>(R.id.container1)
        if (container1 != null) {
            missingId = R.id.guideline_settings_1
            val guideline = view.findViewById<Guideline>(R.id.guideline_settings_1)
            if (guideline != null) {
                missingId = R.id.hgvSettingsButtons
                val gridView = view.findViewById<HorizontalGridView>(R.id.hgvSettingsButtons)
                if (gridView != null) {
                    // The layout root must be a ConstraintLayout; any other root throws
                    // ClassCastException here.
                    val root = view as ConstraintLayout
                    // Initialize the Binding view
                    binding = HorizontalGridBinding(root, container1, guideline, gridView)
                    return root
                }
            }
        }
        // missingId still holds the ID of the first lookup that returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // Called immediately after onCreateView()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Show user settings at the beginning
        showFragment(UserSettingsFragment())
        AppFlags.enabled = false
        // ViewGroup.get throws IndexOutOfBoundsException if menuView has fewer than seven
        // children.
        AppUtils.collapseView(MainActivity.SharedState.sliderView.menuView[6])
        // Create an instance of the adapter
        settingsAdapter = SeriesButtonAdapter(requireContext(), menuItems)

        binding.gridView.adapter = settingsAdapter
        // Handle button click events
        settingsAdapter.setOnItemClickListener { buttonText ->
            when (buttonText) {
                // Text matching no branch is ignored; with duplicate labels only the first
                // matching branch runs.
                getString(R.string.user_settings_) -> {
                    showFragment(UserSettingsFragment())
                }

                getString(R.string.general_settings) -> {
                    showFragment(GeneralSettingsFragment())
                }
                getString(R.string.about) -> {
                    showFragment(AboutFragment())
                }
                getString(R.string.mobile) -> {
                    showFragment(MobileFragment())
                }
                getString(R.string.transfer) -> {
                    showFragment(TransferDialogFragment())
                }
                getString(R.string.content_settings) -> {
                    showFragment(ContentSettingsFragment())
                }
            }
        }

    }
}
