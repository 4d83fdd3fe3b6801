/*
 * Works like the language picker, but for release years. onCreateView binds fragment_kids_year.
 * onViewCreated passes the shared movies view model's year list to YearListObserver and grid
 * clicks to YearItemClickListener, both built with this dialog. moviesViewModel exposes the same
 * view model to the click listener.
 */
package com.welvania.iptv.ui.view.kids.year

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.kids.year.YearItemClickListener
import app.kids.year.YearListObserver
import ui.yeargrid.YearAdapter
import app.ui.binding.KidsLanguageBindingBase
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KidsYearDialog : Hilt_KidsYearDialog() {

    /**
     * Shared with the rest of nav_graph, so the year list observed here is the one other screens
     * of the graph load and read.
     */
    private val vodVM: MoviesGridVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    lateinit var yearAdapter: YearAdapter
    lateinit var binding: KidsLanguageBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_kids_year, container, false)
        binding = KidsLanguageBindingBase.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and a fresh
        // observer is added if the view is recreated.
        vodVM.movieYearList.observe(viewLifecycleOwner, YearListObserver(this))
        binding.gridView.setOnItemClickListener(YearItemClickListener(this))
    }

    /** The shared view model as the Java click listener reads it. */
    @JvmField val moviesViewModel: Lazy<MoviesGridVM> = lazy { vodVM }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
