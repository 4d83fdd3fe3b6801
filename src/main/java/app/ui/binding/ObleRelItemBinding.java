/*
 * Abstract binding base for a list item. It keeps a poster image, a title text, a check-box icon
 * and a type text view. It exposes movieItem as a plain field for the concrete binding to fill.
 * DEFAULT_VALUE is a constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.oblerel.ObleRelItems;

public abstract class ObleRelItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ObleRelItems movieItem;
    public final AppCompatImageView posterView;
    public final AppCompatTextView titleView;
    public final ImageView iconCheckBox;
    public final AppCompatTextView typeImageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ObleRelItemBinding(Object obj, View view, int i2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, ImageView imageView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i2);
        // Of the six views passed in, the layout root and the second image are not kept.
        this.posterView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.iconCheckBox = imageView;
        this.typeImageView = appCompatTextView2;
    }
}
