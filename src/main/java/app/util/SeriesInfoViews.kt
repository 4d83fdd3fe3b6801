package app.util

import android.util.TypedValue
import android.view.View

/*
 * View helpers the ObleRel series info screen imports from app.util.
 */

/** The TV safe area (48 dp at the sides, 27 dp at top and bottom) as the view's padding. */
fun View.applyPadding() {
    fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
    setPadding(dp(48f), dp(27f), dp(48f), dp(27f))
}

/** The name of a country id, from the loaded index (see AppUtils.findCountryName). */
fun Int.toCountryName(): String = AppUtils.findCountryName(this)
