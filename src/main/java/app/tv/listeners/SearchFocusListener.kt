/*
 * Shows the soft keyboard and selects all search text when the view gains focus, and hides the
 * keyboard from that view's window when focus leaves.
 */
package app.tv.listeners

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.welvania.iptv.ui.view.tv.TvFragment
import kotlin.jvm.internal.Ref

@Suppress("unused")
class SearchFocusListener(
    private val inputMethodRef: Ref.ObjectRef<InputMethodManager>,
    private val fragment: TvFragment
) : View.OnFocusChangeListener {
   
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The manager is read from the shared reference on every focus change rather than once at
        // construction.
        val inputMethod = inputMethodRef.element
        if (hasFocus) {
            inputMethod.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            fragment.binding.searchTvText.setSelectAllOnFocus(true)
            fragment.binding.searchTvText.selectAll()
        } else {
                inputMethod.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
