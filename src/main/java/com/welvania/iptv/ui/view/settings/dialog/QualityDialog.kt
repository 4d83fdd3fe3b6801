/*
 * Shows a list of stream or quality choices in a dialog, marks the current one, and hands item
 * clicks to QualityItemClickListener. onViewCreated first fills qualities from the Live items
 * passed under the quality argument, using a fixed list when that read fails, then reads the
 * isLocal and currentQuality arguments. The selected entry comes from currentQuality, or from the
 * stored channelQuality preference when that is null or empty. The index is then pushed to the
 * adapter and, after a short delay, to the list's selection.
 */
package com.welvania.iptv.ui.view.settings.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.ui.binding.DialogListBinding
import app.defaults.SharedPrefs
import app.ui.menu.adapters.QualityAdapter
import app.ui.menu.adapters.QualityTouchCallback
import app.ui.settings.quality.click.QualityItemClickListener
import com.welvania.iptv.api.models.contentlist.Live
import com.welvania.iptv.ui.view.settings.SettingsVM
import com.welvania.iptv.ui.view.tv.TvVM
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

@AndroidEntryPoint
class QualityDialog : Hilt_QualityDialog(), QualityTouchCallback {

    @JvmField var isLocal = true
    private var currentQuality: String? = null
    @JvmField var qualities = mutableListOf<String>()
    @JvmField var selectedIndex = -1
    /**
     * Both view models are scoped to nav_graph, so they are shared with the other destinations in
     * that graph.
     */
    val settingsVm by navGraphViewModels<SettingsVM>(R.id.nav_graph) { defaultViewModelProviderFactory }
    val tvVm by navGraphViewModels<TvVM>(R.id.nav_graph) { defaultViewModelProviderFactory }
    lateinit var binding: DialogListBinding
    lateinit var qualityAdapter: QualityAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_quality, container, false)
        binding = DialogListBinding.bind(view)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.changeText.text = "Change Stream"
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)

        try {
            // The !! operators make a missing list or a null streamTitle throw, and the catch then
            // replaces qualities with a new list, dropping any titles already added.
            val list = requireArguments().getParcelableArrayList<Live>("quality")!!
            for (i in list.indices) {
                qualities.add(list[i].streamTitle!!)
            }
            isLocal = false
        } catch (e: Exception) {
            // No streams passed in: fall back to the fixed quality list
            qualities = mutableListOf("SD", "HD", "FHD", "4K")
            // Prepending twice leaves the list ordered KU, SO, SD, HD, FHD, 4K.
            qualities.add(0, "SO")
            qualities.add(0, "KU")
        }
        // Whatever was set above, isLocal ends up as the isLocal argument, which is false when the
        // key is absent, or false if there are no arguments at all.
        try {
            isLocal = requireArguments().getBoolean("isLocal")
        } catch (e: Exception) {
            isLocal = false
        }
        try {
            currentQuality = requireArguments().getString("currentQuality")
        } catch (e: Exception) {

        }


        qualityAdapter = QualityAdapter(requireContext(), qualities, this)
        binding.qualityList.adapter = qualityAdapter

        var quality = currentQuality
        if (quality.isNullOrEmpty()) {
            // The stored preference value is JSON-encoded
            var prefs = SharedPrefs.getPrefs(requireContext()).getString("channelQuality", "FHD")!!
            quality = SharedPrefs.json.decodeFromString<String>(prefs)
        }

        // The last matching entry wins, and selectedIndex stays -1 when nothing matches; for
        // example, FHD against the fallback list gives index 4.
        for (i in qualities.indices) {
            if (qualities[i].equals(quality)) {
                selectedIndex = i
            }
        }

        qualityAdapter.selectedPosition = selectedIndex
        qualityAdapter.selectedPosition = selectedIndex
        qualityAdapter.notifyDataSetChanged()

        // Scrolling waits 200 ms on the main dispatcher and is tied to the fragment's lifecycle,
        // so it is dropped if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            binding.qualityList.setSelection(selectedIndex)
        }
        binding.qualityList.setOnItemClickListener(QualityItemClickListener(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

}
