package com.common.android.fragment.ext

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.util.AppUtils

/** Navigates with the fragment's NavController; failures are logged, not thrown. */
fun Fragment.navigateTo(destinationId: Int) = AppUtils.navigateTo(this, destinationId, null, null, null, 14)

fun Fragment.showLongToast(message: String) = AppUtils.showLongToast(this, message)
