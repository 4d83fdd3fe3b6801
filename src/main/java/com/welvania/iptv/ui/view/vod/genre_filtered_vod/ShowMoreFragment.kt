/*
 * Shows a titled grid of Vod items passed in as fragment arguments and opens a detail screen for
 * whichever item is clicked. The caller must supply "showMoreTitle" and a parcelable Vod list
 * under "showMore". Back presses are handled by ShowMoreBackCallback, which receives this
 * fragment.
 */
package com.welvania.iptv.ui.view.vod.genre_filtered_vod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import com.common.android.ui.ext.navigateTo
import com.welvania.iptv.api.models.xcloudtv.FavListResult
import com.welvania.iptv.api.models.xcloudtv.VodListLocal.Vod
import app.ui.binding.VerticalGridBinding2
import app.ui.vod.back.ShowMoreBackCallback
import app.ui.player.subtitle.MovieGridAdapter
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import com.xcloudtv.zeentv.R

class ShowMoreFragment : DialogFragment() {
    private val vodVM by navGraphViewModels<VodVMLocale>(R.id.nav_graph) { defaultViewModelProviderFactory }

    var selectedIndex = 0
    /** Back presses counted by ShowMoreBackCallback. */
    var backPressCount = 0
    var favList: ArrayList<FavListResult> = arrayListOf()
    private lateinit var binding: VerticalGridBinding2
    private lateinit var favouriteAdapter: MovieGridAdapter
    var vodList: ArrayList<Vod> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_show_more, container, false)
        binding = VerticalGridBinding2.bind(view)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.VodTheme)
        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // at least started and is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, ShowMoreBackCallback(this))

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.rootLayout.requestFocus()
        val bundle = requireArguments()
        val title = bundle.getString("showMoreTitle");
        binding.titleView.text = title
        // requireArguments throws IllegalStateException when no arguments were set, and the !!
        // throws NullPointerException when the "showMore" key is absent.
        vodList = bundle.getParcelableArrayList<Vod>("showMore")!!
        // toList makes a separate copy, so later changes to vodList do not reach the adapter.
        favouriteAdapter = MovieGridAdapter(vodList.toList())
        binding.gridView.adapter = favouriteAdapter


        favouriteAdapter.setOnMovieClickListener { vod ->
            selectedIndex = 0
            favList.clear()
            when (vod.type) {
                // Type 2 goes to the info screen with isAndroid set to true; any other type, for
                // example 1, goes to the series info screen. Both destinations receive the whole
                // Vod plus its id.
                2 -> {
                    navigateTo(
                        R.id.action_showMoreFragment_to_XCloudTvInfoFragment,
                        bundleOf("movie" to vod, "movieId" to vod.id, "isAndroid" to true)
                    )
                }

                else -> {
                    navigateTo(
                        R.id.action_showMoreFragment_to_XCloudTvSeriesInfoFragment,
                        bundleOf("movie" to vod, "movieId" to vod.id)
                    )
                }
            }
        }
    }
}
