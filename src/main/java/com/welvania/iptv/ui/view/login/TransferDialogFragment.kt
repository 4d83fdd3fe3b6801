/*
 * A dialog fragment where a subscription transfer is entered and submitted. onCreateView binds
 * fragment_transfer. onViewCreated then registers a back callback, a focus listener on the input
 * and a submit listener that gets this fragment and an Intent for MainActivity. fragmentScope and
 * transferState are public fields outside code can reach through this fragment.
 */
package com.welvania.iptv.ui.view.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.login.TransferBackCallback
import app.login.TransferFocusListener
import app.login.TransferSubmitListener
import app.ui.binding.EditTextBinding
import com.welvania.iptv.MainActivity
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferDialogFragment : Hilt_TransferDialogFragment() {

    lateinit var binding: EditTextBinding

    var transferState = 0

    /**
     * lifecycleScope is cancelled when the fragment is destroyed, so coroutines launched in it
     * stop with the fragment.
     */
    val fragmentScope = lifecycleScope



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_transfer, container, false)
        binding = DataBindingUtil.bind<EditTextBinding>(view)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Owned by this fragment's lifecycle, so TransferBackCallback only handles back while the
        // fragment is started and is dropped on destroy.
        activity?.onBackPressedDispatcher?.addCallback(
            this, TransferBackCallback(
                this
            )
        )

        binding.inputField.setOnFocusChangeListener(TransferFocusListener(this))

        val intent = Intent(requireActivity(), MainActivity::class.java)


        binding.submitButton.setOnClickListener(TransferSubmitListener(this, intent))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
