package com.welvania.iptv.ui.view.settings

import android.view.View
import android.widget.AdapterView
import kotlin.jvm.internal.Ref

/**
 * Keeps the position of the settings menu entry that has the selection (the remote's focus) in
 * the holder that SettingsLeftMenuFragment filled with the stored category's position.
 */
class SettingsSelectionListener(private val selectedPosition: Ref.IntRef) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedPosition.element = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
