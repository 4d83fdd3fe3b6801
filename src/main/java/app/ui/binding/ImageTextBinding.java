/*
 * Holds a root layout, two image views and a title text view, all handed in by the caller, under
 * fixed field names.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding {
    public ImageTextBinding(ConstraintLayout rootLayout, ImageView main , ImageView icon , TextView textView , TextView subtitle) {
        this.rootLayout = rootLayout;
        // posterImage is the argument named main, and iconImage is the one named icon.
        this.posterImage = main;
        this.iconImage = icon;
        this.titleText = textView;
    }


    public final ConstraintLayout rootLayout;

    public final ImageView posterImage;

    public final ImageView iconImage;

    public final TextView titleText;
}
