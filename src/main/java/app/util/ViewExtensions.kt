@file:JvmName("ViewExtensions")

package app.util

import android.view.View

// The Kotlin callers' extension forms of AppUtils' visibility helpers.

/** Hides the view and frees its space. */
fun View.collapseView() = AppUtils.collapseView(this)

/** Hides the view and frees its space. */
fun View.hideView() = AppUtils.hideView(this)

/** Shows the view. */
fun View.showView() = AppUtils.showView(this)
