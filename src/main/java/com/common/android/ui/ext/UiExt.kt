package com.common.android.ui.ext

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.util.AppUtils

/** Navigates with the fragment's NavController, passing [args]; failures are logged, not thrown. */
fun Fragment.navigateTo(destinationId: Int, args: Bundle) = AppUtils.navigateTo(this, destinationId, args)

/** Takes a shown view out of the layout (the side bar's adult entry on the xcloud screens). */
fun View.collapseIfExpanded() {
    if (visibility == View.VISIBLE) AppUtils.collapseView(this)
}
