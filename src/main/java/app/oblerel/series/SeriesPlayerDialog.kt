/*
 * Passes every argument unchanged and in the same order to DialogResults.showDialogWithResult and
 * returns its result; it adds no logic of its own.
 */
package app.oblerel.series

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.util.DialogResults

/** DialogResults.showDialogWithResult under the argument names the series observers pass. */
object SeriesPlayerDialog {
    fun showDialogWithResult(
        fragmentManager: Fragment,
        childFragmentManager: Fragment,
        bundle: Bundle,
        dialogToShow: DialogFragment,
        requestKey: String,
    ) = DialogResults.showDialogWithResult(fragmentManager, childFragmentManager, bundle, dialogToShow, requestKey)
}
