package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener(
    private val onQueryChanged: (String) -> Unit,
    private val debounceMillis: Long,
    private val scope: CoroutineScope,
) {
    private var searchJob: Job? = null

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
