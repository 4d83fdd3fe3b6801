/*
 * Handles the back press while the activity's navigation host shows the settingsFragment2
 * destination, and does nothing on any other destination. Each such press adds one to the dialog
 * fragment's transferState counter and moves focus to the nav_main view. Once the counter goes
 * above 1, the activity finishes.
 */
package app.login

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.welvania.iptv.ui.view.login.TransferDialogFragment
import com.tanasi.navigation.widget.NavigationSlideView
import com.xcloudtv.zeentv.R

class TransferBackCallback(
    private val dialogFragment: TransferDialogFragment
) : OnBackPressedCallback(true) {

    // On the settings screen, back moves focus to the main navigation; a repeated back closes the activity.
    override fun handleOnBackPressed() {
        val host = dialogFragment.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        // The callback is enabled from construction, so a press on any other destination is still
        // taken here and returns with the counter unchanged.
        if (navController.currentDestination?.id != R.id.settingsFragment2)
            return
        dialogFragment.transferState += 1
        requireNotNull(dialogFragment.activity).findViewById<NavigationSlideView>(R.id.nav_main)!!.requestFocus()
        // With the counter at 0, the first press raises it to 1 and only moves focus; the second
        // raises it to 2 and finishes.
        if (dialogFragment.transferState > 1)
            dialogFragment.requireActivity().finish()
    }
}
