package com.welvania.iptv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.VideoView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        AppTestSupport.prepare(AppTestSupport.UNKNOWN_DEVICE)
        val activity = AppTestSupport.launchMain().get()
        AppTestSupport.runFor(3000)
        // The splash video has no frames here: end it as the player would.
        activity.window.decorView.findViewsWithType(VideoView::class.java).forEach { video ->
            shadowOf(video).onCompletionListener?.onCompletion(null)
        }
        AppTestSupport.runFor(3000)

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(file.length() > 0)
    }
}

private fun <T : android.view.View> android.view.View.findViewsWithType(type: Class<T>): List<T> {
    if (type.isInstance(this)) return listOf(type.cast(this)!!)
    if (this !is android.view.ViewGroup) return emptyList()
    return (0 until childCount).flatMap { getChildAt(it).findViewsWithType(type) }
}
