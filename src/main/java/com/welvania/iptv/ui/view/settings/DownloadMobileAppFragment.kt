/*
 * Shows a dialog with a QR code for a mobile-app store page and picks the store from the
 * "isAndroid" argument. onCreateView inflates the layout and keeps the binding. onViewCreated then
 * uses that binding to set the store icon and draw the code. showQrCode encodes the text as a
 * 512×512 bit matrix and paints it into a bitmap one pixel at a time. Callers must set arguments,
 * because requireArguments throws when there are none.
 */
package com.welvania.iptv.ui.view.settings

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import app.core.main.databinding.FragmentMobileAppDownloadBinding

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.xcloudtv.zeentv.R

class DownloadMobileAppFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMobileAppDownloadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater
            .inflate(
                R.layout.fragment_mobile_app_download,
                container,
                false
            )

        // Initialize the binding
        binding = FragmentMobileAppDownloadBinding.bind(view)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // assign animation to the window
        val window = requireDialog().window
        window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
        }

        // getBoolean falls back to false, so a missing key takes the App Store branch.
        if (requireArguments().getBoolean("isAndroid")) {
            binding.icon2.background = resources.getDrawable(R.drawable.googleplay)
            showQrCode("https://play.google.com/store/apps/details?id=com.example.mobile", binding.ivQrCode)
        } else {
            binding.icon2.background = resources.getDrawable(R.drawable.appstore)
            showQrCode("https://apps.apple.com/tr/app/example-app/id0000000000", binding.ivQrCode)
        }
    }

    @SuppressLint("LogNotTimber")
    fun showQrCode(text: String, image: ImageView) {
        val writer = MultiFormatWriter()
        val bitMatrix = writer.encode(
            text,
            BarcodeFormat.QR_CODE,
            512,
            512, null
        )
        // These must equal the 512 passed to encode so that each bitmap pixel maps to exactly one
        // matrix cell.
        val width = 512
        val height = 512
        // RGB_565 has no alpha channel, which is enough for pure black and white.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                // A set matrix bit becomes a black module and a clear bit becomes white
                // background.
                bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        image.setImageBitmap(bmp)
    }
}
