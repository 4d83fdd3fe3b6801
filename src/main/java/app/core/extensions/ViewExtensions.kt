package app.core.extensions

import android.view.View
import com.xcloudtv.zeentv.R

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * The logo drawn in place of the name for the streaming-service genres; null for any other genre,
 * which shows its name.
 */
fun String.genreIconRes(): Int? = when (lowercase()) {
    "netflix" -> R.drawable.genre_icon_netflix
    "disney+", "disneyplus", "disney plus" -> R.drawable.genre_icon_disneyplus
    "hulu" -> R.drawable.genre_icon_hulu
    "prime video", "primevideo", "amazon prime" -> R.drawable.genre_icon_primevideo
    else -> null
}
