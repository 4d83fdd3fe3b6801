/*
 * Shows a normal-style search dialog bound through SearchBarBinding and wires its field and action
 * button to listeners that receive this dialog. onCreate sets the theme, onCreateView binds the
 * layout, and onViewCreated applies the window animation, focuses the field and attaches the
 * click, focus and text listeners. Typed text is cleared when the view is torn down.
 */
package com.welvania.iptv.ui.view.tv.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.SearchBarBinding
import app.ui.search.listeners.ClearSearchClickListener
import app.ui.search.listeners.RequestSearchFocusRunnable
import app.ui.search.listeners.SearchFocusListener
import app.ui.search.listeners.SearchFocusListener2
import com.xcloudtv.zeentv.R

class SearchDialog : DialogFragment() {
    /**
     * Assigned in onCreateView; onViewCreated and onDestroyView both depend on that having run
     * first.
     */
    lateinit var binding: SearchBarBinding

    // Define a constant for the dialog style
    companion object {
        /**
         * 0 is the value of DialogFragment.STYLE_NORMAL, so the dialog keeps a normal frame and
         * takes its look from R.style.DialogTheme.
         */
        const val dialogStyle = 0
        const val defaultIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_search, container, false)
        binding = SearchBarBinding.bind(view)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(dialogStyle, R.style.DialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.searchField?.text?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireDialog throws IllegalStateException when the fragment has no dialog, for example
        // when it is embedded as a plain fragment.
        val window = requireDialog().window
        window?.setWindowAnimations(R.style.DialogAnimation)
        binding.searchField.requestFocus()

        binding.actionButton.setOnClickListener(ClearSearchClickListener(this))

        binding.actionButton.onFocusChangeListener = SearchFocusListener.INSTANCE

        binding.searchField.addTextChangedListener(object : TextWatcher {
            @SuppressLint("LogNotTimber")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each text change posts another RequestSearchFocusRunnable half a second later;
                // earlier posts stay queued, so typing five characters schedules five runs.
                binding.searchField.postDelayed(RequestSearchFocusRunnable(this@SearchDialog), 500)
                if (binding.searchField.hasFocus()) {
                    binding.searchField.text.toString().compareTo("")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable) = Unit
        })

        binding.searchField.onFocusChangeListener = SearchFocusListener2(this)
    }
}
