/*
 * A dialog fragment that shows one VOD movie from the "movie" argument: its genre titles, country,
 * backdrop and poster, favourite state and watch progress. onCreateView inflates the binding and
 * reads the argument into movie. onViewCreated reads it again into vod, fills the views, asks the
 * shared player view model for the movie, collects favourite ids and loads watch history. Listener
 * classes from the callbacks package call back into addToFav, playAgain and
 * launchClearWatchHistory, and read the fields and accessors near the end. run refreshes the
 * progress views after the player closes, and clickLocked with a two-second cooldown throttles
 * playAgain.
 */
package com.welvania.iptv.ui.view.myfilmsvod.movies

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import com.quanotix.oblerel.fragments.player.NewPlayerViewModel
import com.welvania.iptv.api.models.oblerel.ObleRelItems
import app.data.vod.VodFav
import com.welvania.iptv.database.entity.oblerel.WatchHistory
import app.ui.binding.ObleRelListItemBinding
import app.core.callback.Callback
import app.data.languages.GenresHolder as GenreCache
import app.util.AppUtils
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.oblerel.vod.callbacks.FavoriteClickListener
import app.oblerel.vod.callbacks.FavouriteStateCollector
import app.oblerel.vod.callbacks.InfoClickListener
import app.oblerel.vod.callbacks.InfoPlayClickListener
import app.oblerel.vod.callbacks.StreamListObserver
import app.core.repository.getWatchHistory
import app.core.repository.deleteWatchHistory

@AndroidEntryPoint
class ObleRelVodInfoFragment : Hilt_ObleRelVodInfoFragment(), Callback {

    var _binding: ObleRelListItemBinding? = null
    /**
     * Throws while _binding is null; _binding is only assigned in onCreateView, so no view access
     * may come before it.
     */
    val binding get() = _binding!!
    /**
     * Both view models are scoped to the R.id.nav_graph back stack entry, so they live as long as
     * that graph does, not just this dialog.
     */
    val viewModel: VodVm4ObleRel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    val playerViewModel: NewPlayerViewModel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    lateinit var movie: ObleRelItems
    lateinit var watchHistory: List<WatchHistory>
    lateinit var vod: ObleRelItems
    var viewCreated = false
    var lastClickTime = 0L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ObleRelListItemBinding.inflate(inflater, container, false)
        try {
            // movie has to be set here, because onViewCreated, onDialogClosed and
            // clearWatchHistory all read movie.contentId.
            movie = requireArguments().getParcelable("movie")!!
            Log.e("ITEM DETAIL", movie.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The LinkedHashSet drops repeated ids and keeps first-seen order, so "3,5,3" becomes 3
        // then 5.
        val splits = LinkedHashSet<String>()
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        vod = requireArguments().getParcelable("movie")!!
        binding.item = vod
        // Join the titles of the movie's comma-separated genre ids
        movie.genreId?.split(",")?.let { splits.addAll(it) }
        var counter = 0
        var i = ""
        // Each id is compared as text with each cached genre's id. A separator follows every id
        // but the last, even when no title matched. With Drama as id 3, "3,5" with Comedy as 5
        // gives "Drama · Comedy", while "3,9" gives "Drama · ".
        if (GenreCache.genres != null) {
            for (split in splits) {
                GenreCache.genres!!.forEach { genre1 ->
                    if (genre1?.id.toString() == split) {
                        i += genre1.title!!
                    }
                }
                if (counter++ < splits.size - 1) i += " · "
            }
        }
        binding.castText.text = i
        // Below API 24 the country name is not set and genreText keeps whatever the layout gave
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.genreText.text = vod.countryId?.let { AppUtils.getCountryName(it) }
        }
        // playAgain later observes playerViewModel.state for the result of this request.
        playerViewModel.getMovie(movie.contentId.toString())
        // The collector is handed this fragment so it can reflect the current favourite state on
        // the views.
        lifecycleScope.launch {
            viewModel.getFavVodIds()
                .collect(FavouriteStateCollector<Any>(this@ObleRelVodInfoFragment))
        }
        Glide.with(this).load(vod.backdrop).centerCrop()
            .into(binding.posterView)
        Glide.with(this).load(vod.poster).into(binding.watchedIcon)
        lifecycleScope.launch {
            // History is looked up with the constant 21 and the content id. Only a non-empty
            // result changes the views, and the first entry's progress fills the bar. An empty
            // list leaves the layout defaults.
            watchHistory = viewModel.obleRelRepository.getWatchHistory(21, movie.contentId!!)
            if (watchHistory.isNotEmpty()) {
                binding.addButton.text = getString(R.string.detail_continue)
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = watchHistory[0].progress
                binding.playButton.visibility = View.VISIBLE
            }
        }
        binding.addButton.requestFocus()
        binding.addButton.setOnClickListener(InfoPlayClickListener(this))
        binding.removeButton.setOnClickListener(FavoriteClickListener(this))
        binding.playButton.setOnClickListener(InfoClickListener(this))
        viewCreated = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it sits in onCreate and not in
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    /**
     * fav is the current state. false adds a VodFav and shows the check icon with the remove
     * label. true removes the favourite and restores the add icon. The views change only after the
     * repository call returns.
     */
    fun addToFav(fav: Boolean) {
        lifecycleScope.launch {
            val id = vod.contentId
            if (!fav) {
                viewModel.vodRepo.addFavorite(VodFav(null, id!!.toLong(), 1))
                binding.removeButton.setCompoundDrawablesWithIntrinsicBounds(
                    requireContext().getDrawable(
                        R.drawable.xcloudtv_ok_icon_black
                    ), null, null, null
                )
                binding.removeButton.text = getString(R.string.remove)
            } else {
                viewModel.vodRepo.removeFavorite(id!!.toLong())
                binding.removeButton.setCompoundDrawablesWithIntrinsicBounds(
                    requireContext().getDrawable(
                        R.drawable.xcloudtv_add_icon
                    ), null, null, null
                )
                binding.removeButton.text = getString(R.string.my_list)
            }
        }
    }

    fun onDialogClosed() {
        lifecycleScope.launch {
            // Same refresh as in onViewCreated, run from run() once the player is dismissed.
            watchHistory =
                viewModel.obleRelRepository.getWatchHistory(21, movie.contentId!!)
            if (watchHistory.isNotEmpty()) {
                binding.addButton.text = getString(R.string.detail_continue)
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = watchHistory[0].progress
                binding.playButton.visibility = View.VISIBLE
            }
        }
    }

    val cooldownMillis = 2000L
    /**
     * Set by playAgain and cleared by resetCooldown after cooldownMillis.
     */
    var clickLocked = false

    suspend fun resetCooldown() {
        delay(cooldownMillis)
        clickLocked = false
    }

    /**
     * Deletes the entry first, then puts the views back to the unwatched state. Focus moves to
     * removeButton because playButton is hidden here.
     */
    suspend fun clearWatchHistory() {
        viewModel.obleRelRepository.deleteWatchHistory(21, movie.contentId!!)
        binding.playButton.visibility = View.GONE
        binding.addButton.text = getString(R.string.detail_watch)
        binding.progressBar.visibility = View.GONE
        watchHistory = emptyList()
        binding.removeButton.requestFocus()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /** The player's dismiss callback (DialogResults): the history is read again. */
    override fun run() = onDialogClosed()

    /** The names the Java listeners of app/oblerel/vod/callbacks read. */
    @JvmField var streamsReady = true
    @JvmField var observing = false
    @JvmField var isPlayerLoading = false
    /**
     * Exposes the same two-second interval that resetCooldown waits.
     */
    val clickInterval = cooldownMillis
    val infoBinding get() = binding
    fun getVm() = playerViewModel

    /** Play again once the player has closed: the stream list is observed anew, at most once per cooldown. */
    fun playAgain() {
        lifecycleScope.launch {
            if (!clickLocked) {
                clickLocked = true
                // Every accepted call adds another observer tied to the view lifecycle. Taps at 0
                // s and 1 s register one observer, and a tap at 2.5 s registers a second.
                playerViewModel.state.observe(viewLifecycleOwner, StreamListObserver(this@ObleRelVodInfoFragment))
                resetCooldown()
            }
        }
    }

    fun launchClearWatchHistory() {
        lifecycleScope.launch { clearWatchHistory() }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
