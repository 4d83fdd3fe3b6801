/*
 * Inflates the child_dialog layout into a view binding and shows it as a dialog styled with
 * DialogTheme, with no behaviour added once the view exists.
 */
package com.welvania.iptv.ui.view.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.ChildDialogBinding
import com.xcloudtv.zeentv.R

class ChildDialog : DialogFragment() {
    lateinit var binding: ChildDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.child_dialog, container, false)
        binding = ChildDialogBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog and its view are created, or the theme
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

}
