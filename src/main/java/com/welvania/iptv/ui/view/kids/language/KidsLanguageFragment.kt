/*
 * Shows a dialog-styled grid of languages taken from the movies view model shared across the
 * navigation graph. onCreateView inflates and binds the layout, so binding is set before
 * onViewCreated reads binding.gridView. onViewCreated then sends the view model's language list to
 * LanguageListObserver and grid clicks to LanguageItemClickListener, both built with this
 * fragment. moviesViewModel hands that same view model to the click listener.
 */
package com.welvania.iptv.ui.view.kids.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.kids.language.LanguageItemClickListener
import app.kids.language.LanguageListObserver
import app.ui.kids.language.KidsLanguageAdapter
import app.ui.binding.GuidelineGridBinding
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KidsLanguageFragment : Hilt_KidsLanguageFragment() {

    /**
     * Scoped to the nav_graph back stack entry, so every destination that asks for it this way
     * gets one shared instance, kept until the graph leaves the back stack.
     */
    private val vodVM: MoviesGridVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    lateinit var languageAdapter: KidsLanguageAdapter
    lateinit var binding: GuidelineGridBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style is set in onCreate because it must be fixed before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_kids_language, container, false)
        binding = GuidelineGridBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireDialog throws if this fragment is not being shown as a dialog.
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)

        vodVM.languageList.observe(viewLifecycleOwner, LanguageListObserver(this))
        binding.gridView.setOnItemClickListener(LanguageItemClickListener(this))
    }


    /** The shared view model as the Java click listener reads it. */
    @JvmField val moviesViewModel: Lazy<MoviesGridVM> = lazy { vodVM }

    companion object {

        const val DEFAULT_INDEX = 0

    }

}
