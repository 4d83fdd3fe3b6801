/*
 * Full-screen dialog for one movie or series episode: it shows the title through a media
 * controller, looks up its subtitles and offers an exit dialog. onCreateView reads the "vodDetail"
 * argument and, for series, the episode index. It then launches a coroutine that collects the
 * repository's subtitle flow into a SubtitleStatusCollector, inflates the layout and installs the
 * key listener. onViewCreated depends on the vodDetail and binding that onCreateView set. It
 * builds the exit dialog and the controller that the listeners later reach through exitDialog and
 * playerController.
 */
package com.welvania.iptv.ui.view.vod.player.vlc

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.core.dialog.PlayerExitDialogHolder
import app.ui.binding.ExitDialogBaseBinding
import app.ui.binding.FragmentVodVlcPlayerBinding
import app.ui.player.subtitle.SubtitleAdapter
import app.util.showView
import app.vod.player.vlc.listeners.CustomMediaController
import app.vod.player.vlc.listeners.DialogDismissListener
import app.vod.player.vlc.listeners.DismissAndHideListener
import app.vod.player.vlc.listeners.PlayerKeyListener
import app.vod.player.vlc.listeners.SubtitleStatusCollector
import app.vod.player.vlc.listeners.SubtitleStatusCollector as SubtitleStatusObserver
import com.welvania.iptv.api.models.xcloudtv.PlayerItemVlc
import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import com.welvania.iptv.ui.view.vod.series.leanback.SeriesVMLocale
import com.xcloudtv.zeentv.R
import kotlinx.coroutines.launch

/**
 * setStyle and dialog come from the base class, so this screen runs in its own dialog window.
 */
class VodVlcPlayerFragment :
    Hilt_VodVlcPlayerFragment() {
    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Index into seriesDetail.episodes; set only when the item is of type 3, otherwise it stays 0.
     */
    private var episodePosition: Int = 0

    @JvmField var subtitles = ArrayList<SubTitleListLocal.Subtitles>()
    lateinit var binding: FragmentVodVlcPlayerBinding

    lateinit var playerExitDialog: PlayerExitDialogHolder

    private val seriesViewModel by navGraphViewModels<SeriesVMLocale>(R.id.nav_graph) { defaultViewModelProviderFactory }

    /**
     * Scoped to the nav_graph back stack entry, so every destination in that graph gets this same
     * instance.
     */
    private val vodViewModel by navGraphViewModels<VodVMLocale>(R.id.nav_graph) { defaultViewModelProviderFactory }

    @JvmField var subtitleAdapter: SubtitleAdapter? = null
    private var vodDetail: PlayerItemVlc? = null

    /**
     * These lateinit views and the controller are assigned in onViewCreated; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var subtitleListView: ListView
    lateinit var listConstraintLayout: ConstraintLayout
    lateinit var customMediaController: CustomMediaController

    /** The exit dialog and the controller under the names the listeners read them. */
    val exitDialog: PlayerExitDialogHolder get() = playerExitDialog
    val playerController: CustomMediaController get() = customMediaController

    /**
     * Created with the fragment, installed on its dialog in onCreateView and removed again in
     * onDestroyView.
     */
    private val keyListener: DialogInterface.OnKeyListener = PlayerKeyListener(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Every later step dereferences this with !!, so a missing "vodDetail" argument ends in a
        // NullPointerException.
        vodDetail = requireArguments().getParcelable("vodDetail")
        val movieLastPosition = requireArguments().getLong("movieLastPosition")

        // Type 3 marks a series item, type 2 a movie.
        if (vodDetail?.type == 3) {
            val serverUrl = requireArguments().getString("currentUrl")
            // Read before the coroutine is launched, because its series branch indexes episodes
            // with it; an index past the list's end throws IndexOutOfBoundsException.
            episodePosition = requireArguments().getInt("episodePosition")
            val seasonPosition = requireArguments().getInt("seasonPosition")
        }

        // Runs in lifecycleScope, so it is cancelled with the fragment; collect suspends until the
        // subtitle flow completes.
        lifecycleScope.launch {
            if (vodDetail?.type == 2) {
                // The content id: VodDetailLocal.Detail.id names the stream, given below as vodExt.
                val id = vodDetail!!.movieDetail!!.contentId!!
                val vodExt = vodDetail!!.movieDetail!!.streamId!!
                // The first argument repeats the item type. For example, a movie with contentId 10
                // and streamId 20 asks for (2, 10, 20).
                vodViewModel.repository.getSubtitles(
                    2, id, vodExt
                )
                    .collect(SubtitleStatusCollector(this@VodVlcPlayerFragment))

            } else {
                // Every type other than 2 lands here, not only 3. If any link of the !! chain is
                // null, it throws.
                val id =
                    vodDetail!!.seriesDetail!!.info!!.id!!
                val vodExt = vodDetail!!.seriesDetail!!.episodes[episodePosition].id!!

                vodViewModel.repository.getSubtitles(
                    3, id, vodExt
                )
                    .collect(SubtitleStatusObserver(this@VodVlcPlayerFragment))
            }
        }

        val view =
            inflater.inflate(R.layout.fragment_vod_vlc_player, container, false)

        // onViewCreated reads binding, so it must be set before this method returns.
        binding = FragmentVodVlcPlayerBinding.bind(view)
        // dialog is null when the fragment is not shown as a dialog; the safe call then installs
        // nothing.
        dialog?.setOnKeyListener(keyListener)
        return binding.root
    }

    override fun onDestroyView() {
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.progressContent.showView()

        // The !! turns a missing id into an immediate exception rather than a later failure on the
        // lateinit.
        subtitleListView = view.findViewById(R.id.subtitleListView)!!
        listConstraintLayout = view.findViewById(R.id.list_constraint_layout)!!

        val controllerLayout = view.findViewById<ConstraintLayout>(R.id.controllerLayout)


        // This is a second Dialog, separate from the fragment's own window, and it is used only
        // for the exit prompt.
        val builder = Dialog(requireContext(), R.style.DialogTheme)
        val inflater = LayoutInflater.from(requireContext())
        // It is inflated with no parent and not attached; setContentView below attaches it.
        val dialogBinding = DataBindingUtil.inflate<ExitDialogBaseBinding>(
            inflater, R.layout.dialog_player_fullscreen_exit, null, false, null
        )
        builder.window?.setWindowAnimations(R.style.DialogAnimation)
        builder.setContentView(dialogBinding.root)
        builder.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // The exitDialog getter and the onClose lambda both read this lateinit, so neither may run
        // before this line.
        playerExitDialog = PlayerExitDialogHolder(dialogBinding, builder)
        playerExitDialog.binding.cancelButton.setOnClickListener(
            DialogDismissListener(
                this
            )
        )
        playerExitDialog.binding.exitButton.setOnClickListener(
            DismissAndHideListener(
                this
            )
        )

        // No player drives the controller (the screen has no video view); it keeps the title and
        // takes the controller's buttons, close opening the exit dialog as Back does.
        customMediaController = CustomMediaController()
        // The lambda reads playerExitDialog at click time, not at assignment time.
        customMediaController.onClose = { playerExitDialog.dialog.show() }
        binding.myPlayer.contentState = customMediaController

        // This uses the same split as the subtitle lookup: type 2 takes the movie branch and every
        // other type takes the series branch.
        if (vodDetail!!.type == 2) {
            binding.myPlayer.setVodDetail(vodDetail!!.movieDetail)
            binding.myPlayer.setVodDetail(vodDetail!!.movieDetail)
            customMediaController.setVodDetail(vodDetail!!.movieDetail)

        } else {
            binding.myPlayer.setSeriesDetail(vodDetail!!.seriesDetail)
            binding.myPlayer.setSeriesDetail(vodDetail!!.seriesDetail)
            customMediaController.setSeriesDetail(vodDetail!!.seriesDetail)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called in onCreate, before the dialog window is created, so VodTheme applies to
        // it.
        setStyle(STYLE_NORMAL, R.style.VodTheme)

    }

}
