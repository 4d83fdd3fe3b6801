package app.search

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener(
    private val onQueryChanged: (String) -> Unit,
    private val debounceMillis: Long,
    private val scope: CoroutineScope,
) : TextWatcher {
    private var searchJob: Job? = null

    /** Watches a text field for as long as [lifecycle] lasts; a query reaches [onQueryChanged] once typing pauses. */
    constructor(lifecycle: Lifecycle, onQueryChanged: (String?) -> Unit) : this(onQueryChanged, DEBOUNCE_MILLIS, lifecycle.coroutineScope)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onTextChanged(s)

    override fun afterTextChanged(s: Editable?) = Unit

    companion object {
        /** The pause after the last keystroke before a search runs. */
        const val DEBOUNCE_MILLIS = 500L
    }

    fun onTextChanged(text: CharSequence?) {
        // Cancelling the pending job means only the last change within debounceMillis reaches
        // onQueryChanged.
        searchJob?.cancel()
        searchJob = scope.launch {
            val query = text.toString()
            delay(debounceMillis)
            onQueryChanged(query)
        }
    }
}
