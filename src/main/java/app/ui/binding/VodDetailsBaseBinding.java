/*
 * Abstract data-binding base for a VOD details header. It holds the title, poster, subtitle, four
 * row layouts and their labels as public final fields, plus season and episode strings. The two
 * abstract setters are the hook VodFragmentBinding2 uses. During its executeBindings it passes its
 * subtitle to setSeasonName and its description to setEpisodeName on the included binding of this
 * type. Concrete subclasses decide how those values reach the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VodDetailsBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView posterImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout seasonLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout episodeLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout castLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout crewLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView seasonLabel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView episodeLabel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView castLabel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView crewLabel;

    /**
     * Public strings named like the setter parameters. Whether a setter stores into them is up to
     * the concrete subclass.
     */
    public String seasonValue;
    public String episodeValue;

    /**
     * VodFragmentBinding2 calls this with its subtitle, which may be null, whenever its bit 0x40
     * or its invalidateAll bit 0x80 is dirty.
     */
    public abstract void setSeasonName(@androidx.annotation.Nullable String seasonValue);

    /**
     * VodFragmentBinding2 calls this with its description, which may be null, whenever its bit 0x8
     * or 0x80 is dirty.
     */
    public abstract void setEpisodeName(@androidx.annotation.Nullable String episodeValue);

    /**
     * Of the nineteen views taken, twelve are stored. infoText, the four arrow images, view3 and
     * view4 remain constructor arguments only. Each stored field takes the view at its argument
     * position, so callers must keep this order.
     */
    public VodDetailsBaseBinding(Object bindingComponent, View view, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout root,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatImageView posterImage,
            androidx.appcompat.widget.AppCompatTextView infoText,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            android.widget.LinearLayout seasonLayout,
            android.widget.LinearLayout episodeLayout,
            android.widget.LinearLayout castLayout,
            android.widget.LinearLayout crewLayout,
            androidx.appcompat.widget.AppCompatImageView nextButton,
            androidx.appcompat.widget.AppCompatImageView nextButtonEpisode,
            androidx.appcompat.widget.AppCompatImageView prevButton,
            androidx.appcompat.widget.AppCompatImageView prevButtonEpisode,
            View view3,
            View view4,
            androidx.appcompat.widget.AppCompatTextView seasonLabel,
            androidx.appcompat.widget.AppCompatTextView episodeLabel,
            androidx.appcompat.widget.AppCompatTextView castLabel,
            androidx.appcompat.widget.AppCompatTextView crewLabel

    ) {
        super(bindingComponent, view, localFieldCount
        );
        this.root = root;
        this.titleText = titleText;
        this.posterImage = posterImage;
        this.subtitleText = subtitleText;
        this.seasonLayout = seasonLayout;
        this.episodeLayout = episodeLayout;
        this.castLayout = castLayout;
        this.crewLayout = crewLayout;
        this.seasonLabel = seasonLabel;
        this.episodeLabel = episodeLabel;
        this.castLabel = castLabel;
        this.crewLabel = crewLabel;
    }

}
