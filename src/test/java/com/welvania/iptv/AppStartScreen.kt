package com.welvania.iptv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the stub back end, launches the app from its launcher
 * activity under Robolectric, as a new box the back end doesn't know yet, and writes the screen
 * it reaches (the activation screen) to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartScreen {

    @Test
    fun startAndDrawTheScreen() {
        val activity = AppTestSupport.startPastSplash(AppTestSupport.UNKNOWN_DEVICE)
        AppTestSupport.runUntil { AppTestSupport.shownFragment(activity).view?.findViewById<ImageView>(R.id.iv_qr_code)?.drawable != null }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(file.length() > 0)
    }
}
