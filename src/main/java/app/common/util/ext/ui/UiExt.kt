package app.common.util.ext.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.util.AppUtils

/** View visibility helpers of the search screen (GONE / VISIBLE), as AppUtils has them. */
fun View.collapseView() = AppUtils.collapseView(this)

fun View.hideView() = AppUtils.hideView(this)

fun View.showView() = AppUtils.showView(this)

/** Navigates with the fragment's NavController, passing [args]; failures are logged, not thrown. */
fun Fragment.navigateTo(destinationId: Int, args: Bundle) = AppUtils.navigateTo(this, destinationId, args)
