/*
 * Shows an exit confirmation dialog built from the dialog_exit layout, with its own theme and
 * window animation. button2 gets the finish listener and button1 gets the cancel listener, and
 * each listener is given this fragment.
 */
package com.welvania.iptv.ui.view.diaolog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.xcloudtv.zeentv.R

import app.ui.exit.listeners.ExitCancelClickListener
import app.ui.exit.listeners.ExitFinishClickListener
import app.ui.binding.ButtonsBindingBase

class ExitDialog : DialogFragment() {
    lateinit var binding: ButtonsBindingBase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_exit, container, false)
        // The !! throws if the inflated layout has no data binding. binding must be set here,
        // because onViewCreated reads it right after.
        binding = DataBindingUtil.bind<ButtonsBindingBase>(view)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireDialog().window?.apply {
            this.setWindowAnimations(R.style.DialogAnimation)
        }

        binding.button2.setOnClickListener(ExitFinishClickListener(this))
        binding.button1.setOnClickListener(ExitCancelClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run in onCreate, before DialogFragment builds the dialog, or the theme
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.DialogTheme);
    }
}
