/*
 * Moves input focus to the header icon view.
 */
package com.welvania.iptv.ui.view.tv

fun TvFragment.focusIconView() {
    binding.header.iconView.requestFocus()
}
