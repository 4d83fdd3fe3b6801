/*
 * Toggles the TV search box on click. When the box is visible, it clears the search and reruns the
 * fragment's view-created block in the lifecycle scope. Otherwise it collapses the language and
 * genre lists, hides the bottom player layout and forces the keyboard open. It then shows the box
 * and wires its focus listener and debounced text listener.
 */
package app.tv.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.search.DebouncingQueryTextListener
import app.util.collapseView
import app.util.hideView
import app.util.showView
import com.welvania.iptv.ui.view.tv.TvFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("unused")
class SearchToggleClickListener(
    private val fragment: TvFragment
) : View.OnClickListener {

    /**
     * Kept so that reopening the search removes the previous debounced listener before adding a
     * new one, instead of stacking them.
     */
    private var queryTextListener: DebouncingQueryTextListener? = null

    @SuppressLint("ServiceCast")
    override fun onClick(v: View) {
        if (fragment.binding.searchTvText.isVisible) {
            fragment.clearSearch()
            fragment.lifecycleScope.launch {
                runViewCreatedBlock(fragment)
            }
        } else {
            fragment.updateMenuVisibility()
            fragment.binding.channelMenuLayout.tvLangList.collapseView()
            fragment.binding.channelMenuLayout.tvGenreList.collapseView()
            fragment.setTestBoxMargins(2)
            fragment.binding.playerBotBotLayout.hideView()
            val inputMethod = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethod.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            fragment.binding.searchTvText.showView()
            // The new reference is filled with this manager before the focus listener can read it.
            fragment.binding.searchTvText.setOnFocusChangeListener(SearchFocusListener(Ref.ObjectRef<InputMethodManager>().apply { element = inputMethod }, fragment))
            // Runs an initial channel search on the main dispatcher, tied to the fragment's
            // lifecycle.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                searchChannels(fragment)
            }
            queryTextListener?.let { fragment.binding.searchTvText.removeTextChangedListener(it) }
            fragment.binding.searchTvText.addTextChangedListener(
                DebouncingQueryTextListener(
                    fragment.lifecycle,
                    searchChannelsQuery(fragment)
                ).also { queryTextListener = it }
            )
            if (fragment.requireActivity().currentFocus == null) {
                View(fragment.requireContext())
                fragment.binding.channelMenuLayout.guideline.hasFocus()
            }
            // Select-all on focus lets newly typed input replace the previous query.
            fragment.binding.searchTvText.setSelectAllOnFocus(true)
            fragment.binding.searchTvText.selectAll()
        }
    }
}
