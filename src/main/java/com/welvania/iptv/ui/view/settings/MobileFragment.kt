/*
 * Shows a QR code built from the device's MAC address and serial number, polls the repository for
 * mobile device state while the view exists, and wires the store and pair buttons to listeners.
 * onViewCreated draws the code and starts a looping coroutine, and onDestroyView cancels that job,
 * so onViewCreated must run before onDestroyView. Key events with the VOD, series or 170 codes
 * leave this screen for the matching menu destination.
 */
package com.welvania.iptv.ui.view.settings

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.xcloudtv.zeentv.R
import app.core.keyevent.KeyPressEvent
import app.device.DeviceInfo
import app.settings.listeners.MobileAndroidClickListener
import app.settings.listeners.MobileDeviceStateCollector
import app.settings.listeners.MobileNonAndroidClickListener
import app.settings.listeners.MobileOption4ClickListener
import app.settings.listeners.MobileSettingsBackCallback
import app.ui.binding.MobileDevicePairingBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MobileFragment : Hilt_MobileFragment<MobileDevicePairingBinding>(R.layout.fragment_mobile) {

    @Inject
    lateinit var deviceInfo: DeviceInfo
    /**
     * Scoped to R.id.nav_graph, so every destination in that graph shares one instance;
     * MobileDeleteTask and the collectors reach the repository through it.
     */
    val mobileDeviceVM: MobileDeviceVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    /**
     * Assigned in onViewCreated and cancelled in onDestroyView; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mobileDeviceConnectionCheckLoop: Job
    var spareCounter = initialValue
    private val vodActionCode = 10010
    private val seriesActionCode = 10000

    /**
     * Each handled code calls navigateUp and then navigateTo with the menu's action id; any other
     * key code does nothing.
     */
    override fun onNavigationEvent(event: KeyPressEvent) {
        when (event.keyCode) {
            vodActionCode -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_vodFragment, null, null, null, 14)
            }
            seriesActionCode -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_seriesFragment, null, null, null, 14)
            }
            170 -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_tvFragment, null, null, null, 14)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when this view
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            MobileSettingsBackCallback(this)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // lifecycleScope follows the fragment rather than its view, so without this the polling
        // loop would keep running after the view is gone.
        mobileDeviceConnectionCheckLoop.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val finalMacAddress = "${deviceInfo.macAddress}/**/${deviceInfo.serialNumber}"
        with(binding as MobileDevicePairingBinding) {
            var bitmap: Bitmap
            ivQrCode.apply {
                // Encodes the payload into a QR_SIZE by QR_SIZE bit matrix with no encoder hints.
                val qrCodeWriter = MultiFormatWriter().encode(
                    finalMacAddress,
                    BarcodeFormat.QR_CODE,
                    QR_SIZE,
                    QR_SIZE,
                    null
                )
                // The bitmap size is the literal 512 while the loops below index both bitmap and
                // matrix up to QR_SIZE, so the two values must stay equal.
                bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565)
                for (x in 0 until QR_SIZE) {
                    for (y in 0 until QR_SIZE) {
                        // Set cells become black pixels and clear cells white.
                        bitmap.setPixel(x, y, if (qrCodeWriter[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
                setImageBitmap(bitmap)
            }
            // Polls the mobile device state every 3 seconds until the job is cancelled.
            mobileDeviceConnectionCheckLoop = lifecycleScope.launch {
                while (true) {
                    mobileDeviceVM.redIptvRepository.getMobileDeviceInfo()
                        .collect(MobileDeviceStateCollector(this@MobileFragment))
                    // The delay starts only after the flow has been fully collected, so each cycle
                    // takes three seconds plus the collection time.
                    delay(3000)
                }
            }
            // All three click listeners are built with this fragment as their only argument.
            playStoreButton.setOnClickListener(MobileAndroidClickListener(this@MobileFragment))
            appStoreButton.setOnClickListener(MobileNonAndroidClickListener(this@MobileFragment))
            pairButton.setOnClickListener(MobileOption4ClickListener(this@MobileFragment))
        }
    }

    companion object {
        const val initialValue = 0
        /**
         * Width and height of the encoded matrix and the range of both pixel loops.
         */
        private const val QR_SIZE = 512
    }
}
