package com.appcore.common.view.extensions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.util.AppUtils

/** Pops this screen off the navigation back stack. */
fun Fragment.navigateBack() = AppUtils.navigateUp(this)

/** Follows a navigation action (or goes to a destination) of the nav graph, with optional arguments. */
fun Fragment.navigateTo(destinationId: Int, args: Bundle? = null) = AppUtils.navigateTo(this, destinationId, args)

/** Moves the focus to this view. */
fun View.focusView() {
    requestFocus()
}
