/*
 * Holds the typed views of one list row that shows a Programme: a title, a time, a description, a
 * row layout and a progress image. A data-binding subclass passes them in through the constructor.
 * The Programme the row displays is also kept here, but nothing in this class binds values itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welvania.iptv.api.models.epg.Programme;

public abstract class EpgItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final ConstraintLayout itemLayout;
    public final AppCompatTextView timeText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;
    public final AppCompatImageView progressImage;

    /**
     * Programme shown by this row; it is a plain public field with no setter, so assigning it does
     * not by itself request a rebind.
     */
    public Programme programme;

    public EpgItemBinding(Object dataBindingComponent, View view, int i, AppCompatTextView titleText, AppCompatTextView timeText, AppCompatTextView descriptionText, ConstraintLayout itemLayout, AppCompatImageView progressImage, LinearProgressIndicator progressIndicator) {
        super(dataBindingComponent, view, i);
        this.titleText = titleText;
        this.timeText = timeText;
        this.descriptionText = descriptionText;
        this.itemLayout = itemLayout;
        this.progressImage = progressImage;
    }
}
