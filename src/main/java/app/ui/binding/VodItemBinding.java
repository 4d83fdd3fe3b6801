/*
 * Abstract binding for a VOD item. It keeps the poster icon, two text views and an image view from
 * its constructor, drops the score layout and score icon, and holds a ContentList.Result that a
 * subclass writes into those views through setContent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.oblerel.ContentList;

public abstract class VodItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatImageView icon;

    public final AppCompatTextView title;
    public final ImageView scoreIcon;
    public final AppCompatTextView score;

    /**
     * Read by VodItemBindingImpl on each pass; assign it through setContent so that a dirty bit
     * gets set.
     */
    public ContentList.Result content;

    public VodItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clScore, AppCompatImageView icon, AppCompatImageView ivScore, AppCompatTextView rating, ImageView vodFavIcon, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = rating;
        this.scoreIcon = vodFavIcon;
        this.score = title;
    }

    public abstract void setContent(ContentList.Result content);
}
