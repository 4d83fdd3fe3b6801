package com.welvania.iptv.extension

import android.widget.ListView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The selection runs in a launched coroutine, so it takes effect after this function returns.
 */
fun ListView.loopList(position: Int) {
    apply {
        // Selection is applied from a coroutine on the main thread
        MainScope().launch {
            setSelection(position)
        }
    }
}
