/*
 * Abstract binding for a programme row. It holds the root, an image, a progress bar and several
 * text views, plus a Programme field that a subclass fills through setProgramme. Only some of the
 * constructor's views are kept; the rest are received and dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.epg.Programme;

public abstract class EpgProgrammeBinding2 extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ConstraintLayout root;

    public final AppCompatImageView image;
    public final ProgressBar progress;
    public final TextView durationText;

    public final AppCompatTextView titleText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView genreText;
    public final TextView descriptionText;

    /**
     * Last programme handed to the binding; this class never reads it.
     */
    public Programme programme;

    public EpgProgrammeBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, AppCompatImageView image, ProgressBar progress, TextView progressMillis, TextView remainMillis, TextView duration, TextView startMillis, AppCompatTextView title, AppCompatTextView time, AppCompatTextView genre, TextView description, TextView rating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
        this.progress = progress;
        // durationText is the view passed as duration. The progressMillis, remainMillis,
        // startMillis and rating views are not stored anywhere.
        this.durationText = duration;
        this.titleText = title;
        this.timeText = time;
        this.genreText = genre;
        this.descriptionText = description;
    }

    /**
     * Implemented by a subclass; nothing in this class calls it.
     */
    public abstract void setProgramme(Programme programme);
}
