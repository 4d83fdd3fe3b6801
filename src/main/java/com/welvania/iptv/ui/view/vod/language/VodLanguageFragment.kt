/*
 * Shows the language choices as a dialog: it inflates and binds a grid layout, fills it from the
 * language list of the shared grid view model, and passes grid taps to a click listener. Because
 * the view model is scoped to the navigation graph, this dialog works on the same instance as the
 * other screens in that graph. Android calls onCreate, onCreateView and onViewCreated in that
 * order, so the style is set before the dialog exists and binding is assigned before it is used.
 */
package com.welvania.iptv.ui.view.vod.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import app.ui.binding.LanguageGridBindingImpl as VodLanguageDialogBinding
import androidx.databinding.DataBindingUtil
import app.ui.vod.language.LanguageItemClickListener
import app.ui.vod.language.LanguageListObserver
import app.ui.vod.language2.LanguageAdapter
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VodLanguageFragment : Hilt_VodLanguageFragment() {
    /**
     * Scoped to R.id.nav_graph rather than to this fragment, so the instance outlives the dialog
     * and is shared across that graph.
     */
    private val vodVM: MoviesGridVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    /** The grid's view model, for the language click. */
    @JvmField
    val vodViewModel: Lazy<MoviesGridVM> = lazy { vodVM }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        vodVM.getLanguageList().observe(viewLifecycleOwner, LanguageListObserver(this@VodLanguageFragment))
        binding.gridView.onItemClickListener = LanguageItemClickListener(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.DialogTheme)
    }
    lateinit var binding: VodLanguageDialogBinding
    lateinit var languageAdapter: LanguageAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.vod_language_dialog, container, false)
        // bind returns null when the view is not a data-binding layout, and the !! then throws at
        // once.
        binding = DataBindingUtil.bind(view)!!
        return binding.root
    }



    companion object {
        /**
         * The Style to use for the DialogFragment. (see setStyle).
         */
        const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }
}
