package com.welvania.iptv.ui.view.vod.year

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import app.ui.cineflix.year.CineflixYearAdapter
import app.vod.year.YearItemClickListener
import app.vod.year.YearListObserver
import app.vod.year.YearsObserver
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import com.xcloudtv.zeentv.BuildConfig
import com.xcloudtv.zeentv.R
import com.xcloudtv.zeentv.databinding.YearDialogFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VodYearFragment : DialogFragment() {
    // Binding for Dialog fragment
    lateinit var binding: YearDialogFragmentBinding

    // Initializing the Movies View Model to get the Movies Year List
    private val moviesViewModel: MoviesGridVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    // Require the Movies Fragment View Model to Get the Movies List
    private val vodVMLocale: VodVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    /** The shown years; the year listeners build and read it. */
    lateinit var yearAdapter: CineflixYearAdapter

    /** The grid's view model, for the Java year click. */
    val moviesGridVM: MoviesGridVM get() = moviesViewModel

    /** Closes the dialog (the year click's name for it). */
    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) =
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()


    // Inflate the Layout
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {

        // Inflating the Year Dialog Layout and Binding it
        val view = inflater.inflate(R.layout.year_dialog_fragment, container, false)
        binding = YearDialogFragmentBinding.bind(view)
        return binding.root
    }

    /**
     * Sets the window animations for the dialog's window, fills and observes the year list
     * and sets the item click listener of the year list.
     *
     * @param view   The [View] returned by [onCreateView].
     * @param bundle If non-null, this fragment is being re-constructed from a previous saved state
     *               as given here.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        // requireDialog throws if this fragment is not showing as a dialog.
        requireDialog().window?.apply {
            // Set the Fragment's Window Animation
            setWindowAnimations(R.style.DialogAnimation)
        }

        when {
            // Branch order matters: every flavor other than "zeentv" takes this branch, so
            // "isAndroid" is read only for zeentv. If no branch matches, the Cineflix years are
            // loaded as on the other flavors (the movie grid opens this dialog with isAndroid false).
            BuildConfig.FLAVOR != "zeentv" -> {
                // Getting the Movies Year List
                moviesViewModel.getMovieYearList()
                    .observe(viewLifecycleOwner, YearListObserver(this))
            }

            // requireArguments throws if the fragment was created without arguments.
            requireArguments().getBoolean(
                "isAndroid"
            ) -> {
                // Setting Year List Cineflix
                vodVMLocale.cineflixYears.value = linkedSetOf()
                // The linked set keeps insertion order, so "All" stays first. Adding in place does
                // not notify observers; the observer below gets the filled set when it starts.
                vodVMLocale.cineflixYears.value!!.add(CineflixYear("All"))
                for (movie in vodVMLocale.vodList) {
                    vodVMLocale.cineflixYears.value!!.add(CineflixYear(movie.year.toString()))
                }
                vodVMLocale.cineflixYears.observe(viewLifecycleOwner, YearsObserver(this))
            }

            else -> moviesViewModel.getMovieYearList().observe(viewLifecycleOwner, YearListObserver(this))
        }

        // Binding the Years GridView Item ClickListener
        binding.yearsGridView.setOnItemClickListener(YearItemClickListener(this))
    }

    /**
     * Sets the dialog style to [STYLE_NORMAL] with the dialog theme.
     *
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state
     *                           as given here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before the dialog is created, which is why it happens in onCreate.
        super.onCreate(savedInstanceState)
        // Setting the Style
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }
}
