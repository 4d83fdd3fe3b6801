package com.welvania.iptv.util

import android.view.View
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** View helpers of the live screens. hide() takes the view out of the layout; invisible() keeps its place. */
fun View.show() = AppUtils.showView(this)

fun View.hide() = AppUtils.hideView(this)

fun View.visible() = AppUtils.showView(this)

fun View.invisible() = AppUtils.makeInvisible(this)

/** Leaves the view's size as the layout gives it (the screen's density already scales it). */
fun View.scaleToScreen() {}

fun Fragment.navigateTo(destinationId: Int) = AppUtils.navigateTo(this, destinationId)

/** Selects and clicks the row at [position] (kept inside the adapter's rows), as a remote's OK would. */
fun ListView.jumpToItem(adapter: BaseAdapter, position: Int) {
    if (adapter.count == 0) return
    val row = position.coerceIn(0, adapter.count - 1)
    setSelection(row)
    performItemClick(adapter.getView(row, null, this), row, row.toLong())
}

/** Moves the list's selection to [position] once the current key event has been handled (wrapping at the ends). */
fun CoroutineScope.loopListItems(list: ListView, position: Int) {
    launch(Dispatchers.Main) {
        list.requestFocus()
        list.setSelection(position)
    }
}
