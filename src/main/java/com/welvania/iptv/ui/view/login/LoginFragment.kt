/*
 * Builds the device login screen. It shows the device's MAC address and serial number, encodes
 * them in a QR code sized to the screen, and hands the user-code field, submit button and transfer
 * button to listeners that receive this fragment. The submit listener also gets an Intent for
 * MainActivity built here. Back presses open an exit dialog instead of leaving the screen.
 */
package com.welvania.iptv.ui.view.login

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.navGraphViewModels
import app.device.DeviceInfo
import app.login.OpenTransferClickListener
import app.login.UserCodeFocusListener
import app.login.UserCodeSubmitListener
import app.ui.binding.FragmentLoginBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.welvania.iptv.MainActivity
import com.welvania.iptv.ui.view.diaolog.ExitDialog
import com.welvania.iptv.ui.view.splash.LoginVM
import com.welvania.iptv.ui.view.tv.TvVM
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(R.layout.fragment_login) {


    private val loginVM: LoginVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    private val tvVM: TvVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    /**
     * Hilt injects this when the fragment attaches, so it is set by the time onViewCreated reads
     * it.
     */
    @Inject
    lateinit var deviceInfo: DeviceInfo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it only intercepts back while the
        // fragment is at least started, and it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    ExitDialog().show(childFragmentManager, "exit")
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // fragment_login declares no variables: the device texts are filled here.
        binding.macAddressText.text = deviceInfo.macAddressOriginal
        binding.serialNumberText.text = deviceInfo.serialNumber

        // Reads kept only for their initialization checks
        deviceInfo
        deviceInfo
        val qrCodeView: ImageView = binding.qrCodeImage

        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val display: Display = windowManager!!.defaultDisplay
        val point = Point()
        display.getSize(point)
        val width = point.x
        val height = point.y
        // The QR side is three quarters of the shorter screen edge: a 1920x1080 display gives 1080
        // * 3 / 4 = 810 pixels, drawn as a square.
        val qrSizePx = (if (width >= height) height else width) * 3 / 4
        // The QR code carries the same "mac/**/serial" text as the mobile pairing screen.
        val qrMatrix = MultiFormatWriter().encode(
            "${deviceInfo.macAddress}/**/${deviceInfo.serialNumber}", BarcodeFormat.QR_CODE, qrSizePx, qrSizePx, null
        )
        // The matrix is flattened row by row, with index it mapping to x = it % width and y = it /
        // width. With width 810, index 811 is the pixel at (1, 1). Set bits become black.
        val qrPixels = IntArray(qrMatrix.width * qrMatrix.height) {
            if (qrMatrix[it % qrMatrix.width, it / qrMatrix.width]) Color.BLACK else Color.WHITE
        }
        // RGB_565 has no alpha channel, which the opaque black-and-white pixels do not need.
        qrCodeView.setImageBitmap(
            Bitmap.createBitmap(qrPixels, qrMatrix.width, qrMatrix.height, Bitmap.Config.RGB_565)
        )
        binding.userCodeInput.setOnFocusChangeListener(UserCodeFocusListener(this))

        // One intent is built per view creation and shared with the submit listener.
        val intent = Intent(requireActivity(), MainActivity::class.java)

        binding.submitButton.setOnClickListener(UserCodeSubmitListener(this, intent))
        binding.transferButton.setOnClickListener(OpenTransferClickListener(this))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
