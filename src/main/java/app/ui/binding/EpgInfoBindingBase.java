/*
 * Holds the views of the EPG programme dialog and the programme they show; subclasses implement
 * setProgramme. setCurrentProgramme sets the programme and then runs the pending bindings, so the
 * views change within that call rather than at the next frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.epg.Programme;

/**
 * Base of the dialog_info binding: the programme details shown for one EPG entry.
 */
public abstract class EpgInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView posterImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView actorsText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView directorsText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView endText;
    @NonNull
    public final AppCompatTextView startText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView yearText;

    /**
     * Stays null until a programme is set, so readers must allow for null.
     */
    @Nullable
    public Programme programme;

    public EpgInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , AppCompatImageView posterImage
        , ProgressBar progressBar
        , TextView actorsText
        , TextView categoryText
        , TextView descText
        , TextView directorsText
        , AppCompatTextView durationText
        , AppCompatTextView endText
        , AppCompatTextView startText
        , TextView titleText
        , TextView yearText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.posterImage = posterImage;
        this.progressBar = progressBar;
        this.actorsText = actorsText;
        this.categoryText = categoryText;
        this.descText = descText;
        this.directorsText = directorsText;
        this.durationText = durationText;
        this.endText = endText;
        this.startText = startText;
        this.titleText = titleText;
        this.yearText = yearText;
        // clEpgInfo takes _root itself, so it is the view getRoot returns, not a child found by
        // id.
        this.clEpgInfo = _root;
    }

    /** The dialog's root under the name the live TV screen's EPG info listener reads. */
    public final View clEpgInfo;

    /** Shows [programme] in the dialog (the live TV screen's name for setProgramme). */
    public void setCurrentProgramme(@Nullable Programme programme) {
        setProgramme(programme);
        // executePendingBindings writes to the views, so this must be called on the main thread.
        executePendingBindings();
    }

    /**
     * Setting through this alone may leave the views unchanged until the next frame;
     * setCurrentProgramme is the variant that shows the change at once.
     */
    public abstract void setProgramme(@Nullable Programme programme);
}
