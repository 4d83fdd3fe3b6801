/*
 * Shows the QR screen and handles the back key itself. Key presses arrive as KeyPressEvent objects
 * posted on the default EventBus, and a back key follows the navigation action to the login
 * fragment. The fragment subscribes in onViewCreated and unsubscribes in onDestroy, so it gets
 * events from its first view creation until it is destroyed, even while its view is gone.
 */
package com.welvania.iptv.ui.view.login

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.core.keyevent.KeyPressEvent
import app.ui.binding.FragmentQrBinding
import com.common.android.fragment.ext.navigateTo
import com.welvania.iptv.base.BaseFragment
import com.xcloudtv.zeentv.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class QrFragment : BaseFragment<FragmentQrBinding>(R.layout.fragment_qr) {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    @SuppressLint("LogNotTimber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * No thread mode is given, so EventBus runs this on whichever thread posted the event.
     */
    @Subscribe
    fun onKeyDownEvent(event: KeyPressEvent) {
        when (event.keyCode) {
            // Every other key code falls through with no action.
            KeyEvent.KEYCODE_BACK -> {
                this@QrFragment.navigateTo(
                    R.id.action_qrFragment_to_loginFragment
                )
            }

        }
    }
}
