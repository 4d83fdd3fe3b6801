package com.welvania.iptv.ui.view.tv.language

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import app.defaults.SharedPrefs
import app.tv.listeners.TvLanguageSelectClickListener
import app.ui.binding.LanguageGridBinding
import app.ui.language.grid.LanguageGridAdapter
import app.ui.tv.listeners.language.LanguageItemClickListener
import com.welvania.iptv.ui.view.tv.TvFragment
import com.welvania.iptv.ui.view.tv.TvVM
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.decodeFromString

/**
 * The live TV screen's language/country grid. A pick is stored (LanguageItemClickListener) and,
 * when the dialog closes, the TV screen shows the channels of the stored language
 * (TvLanguageSelectClickListener).
 */
@AndroidEntryPoint
class SelectLanguageDialog : Hilt_SelectLanguageDialog() {

    val tvVM: TvVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    lateinit var binding: LanguageGridBinding
    lateinit var languageGridAdapter: LanguageGridAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_language, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same list, in the same order, as the TV screen's language list, so positions match.
        languageGridAdapter = LanguageGridAdapter(requireContext(), tvVM.playableLanguages())
        val saved = SharedPrefs.getPrefs(requireContext()).getString("lastTvLanguagePosition", null)
        languageGridAdapter.selectedPosition = saved?.let { runCatching { SharedPrefs.json.decodeFromString<Int>(it) }.getOrNull() } ?: 0
        binding.gridView.adapter = languageGridAdapter
        binding.gridView.onItemClickListener = LanguageItemClickListener(this)
        binding.gridView.requestFocus()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val tv = parentFragment as? TvFragment ?: return
        // LanguageItemClickListener marks a change of language; closing without one changes nothing.
        val prefs = SharedPrefs.getPrefs(requireContext())
        val changed = prefs.getString("isChangedLanguage", null) == "true"
        prefs.edit().remove("isChangedLanguage").apply()
        if (changed && tv.view != null && tv.languageChanging) TvLanguageSelectClickListener(tv).onClick(null)
    }
}
