/*
 * Runs the splash screen. It first stores startup preferences. With a network, it plays a bundled
 * video while an authentication flow feeds access-info loading; without one, it shows a toast and
 * finishes the task's activities after two seconds. loginSuccessNavigate waits for the
 * loginCompleted flag, starts content loading in the activity's scope and moves on to the menu.
 * All view models come from the nav graph's scope, so other screens in that graph share the same
 * instances.
 */
package com.welvania.iptv.ui.view.splash

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.common.android.fragment.ext.navigateTo
import com.common.android.fragment.ext.showLongToast
import app.auth.flow.AccessInfoLoader
import app.auth.flow.IndexCollector
import app.auth.flow.LoginAccessFlow
import app.auth.flow.RAuthFlow
import app.auth.flow.SeriesListCollector
import app.auth.flow.SplashCompletionListener
import app.auth.flow.VodListCollector
import app.core.keyevent.KeyPressEvent
import app.ui.binding.SplashBindingImpl
import com.welvania.iptv.network.NetworkConnectivity
import app.defaults.SharedPrefs
import com.welvania.iptv.ui.view.tv.TvVM
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import com.welvania.iptv.ui.view.vod.series.leanback.SeriesVMLocale
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashBindingImpl>(R.layout.fragment_splash) {

    /**
     * Scoped to the nav_graph back stack entry, so the instance outlives this fragment and is
     * shared across the graph.
     */
    val loginViewModel by navGraphViewModels<LoginVM>(R.id.nav_graph) { defaultViewModelProviderFactory }
    @Inject lateinit var networkConnectivity: NetworkConnectivity

    val tvViewModel by navGraphViewModels<TvVM>(R.id.nav_graph) { defaultViewModelProviderFactory }


    /**
     * loginSuccessNavigate polls this flag every 100 ms and does not navigate until it is true.
     */
    var loginCompleted = false

    private val vodViewModel by navGraphViewModels<VodVMLocale>(R.id.nav_graph) { defaultViewModelProviderFactory }
    private val seriesVMLocale by navGraphViewModels<SeriesVMLocale>(R.id.nav_graph) { defaultViewModelProviderFactory }

    companion object {
        const val initialState = 0
    }

    override fun onEvent(event: KeyPressEvent) {

        // Home and back key events both finish this activity and the ones below it in the task
        // that share its affinity.
        if (event.keyCode == KeyEvent.KEYCODE_HOME || event.keyCode == KeyEvent.KEYCODE_BACK) {

            requireActivity().finishAffinity()

        }
    }

    // Swallows back presses while the splash screen is shown.
    class BackPressedCallback : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Bound to this fragment's lifecycle, so the callback only intercepts back while the
        // fragment is at least started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressedCallback())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both values are written as JSON-encoded strings on every view creation, resetting them
        // to true and 0; apply writes to disk asynchronously.
        SharedPrefs.getPrefs(requireContext()).edit().putString(
            "firstLogin", SharedPrefs.json.encodeToString(true)
        ).apply()
        SharedPrefs.getPrefs(requireContext()).edit().putString(
            "lastMenuPosition", SharedPrefs.json.encodeToString(0)
        ).apply()

        uiScope.launch {

            // The check runs once at start; there is no retry path if it fails.
            if (networkConnectivity.isNetworkAvailable()) {
                val uri: Uri =
                    Uri.parse("android.resource://" + activity?.packageName + "/" + R.raw.splash_screen)
                binding!!.videoView.setVideoURI(uri)
                binding!!.videoView.start()
                binding!!.videoView.setOnCompletionListener(SplashCompletionListener(this@SplashFragment))

                val deviceRepository = loginViewModel.deviceRepository
                // flatMapConcat collects each inner login flow to completion before taking the
                // next emission; this collect suspends the coroutine for as long as the outer flow
                // runs.
                RAuthFlow(deviceRepository.getRAuth().asLiveData().asFlow())
                    .flatMapConcat {
                        LoginAccessFlow(loginViewModel.getAccessInfo("0000000000"), loginViewModel, "0000000000")
                    }
                    .collect(AccessInfoLoader(this@SplashFragment))

            } else {
                showLongToast(getString(R.string.please_check_your_internet_connection))
                delay(2 * 1000L)
                requireActivity().finishAffinity()
            }
        }

    }

    /**
     * A do-while, so there is always at least one 100 ms delay even if the flag is already set.
     */
    suspend fun loginSuccessNavigate() {
        // Polls until loginCompleted has been set.
        do {
            delay(100L)
        } while (!loginCompleted)

        // The loads run in their own coroutine, so navigation is not held up by them. Each collect
        // runs only after the one before it completes.
        // They run in the activity's scope, as the splash screen is gone once it navigates on; the
        // view models are resolved while it is still attached.
        val activity = requireActivity()
        val vodViewModel = this.vodViewModel
        val tvViewModel = this.tvViewModel
        val seriesVMLocale = this.seriesVMLocale
        activity.lifecycleScope.launch {
            vodViewModel.getgenreeee()
            // The empty observer makes the LiveData active, tied to the activity's lifecycle,
            // without reading its values.
            tvViewModel.getIndexLocal().observe(activity) { }
            vodViewModel.repository.getIndex().collect(IndexCollector.INSTANCE)
            vodViewModel.getVodList().collect(VodListCollector.INSTANCE)
            seriesVMLocale.getSeriesList().collect(SeriesListCollector.INSTANCE)
        }
        // Runs right after the launch, so navigation does not wait for any of the loads above.
        navigateTo(R.id.action_splashFragment_to_menuFragment)
    }

}
