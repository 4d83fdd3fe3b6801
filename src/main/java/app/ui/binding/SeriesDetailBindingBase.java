/*
 * Abstract base for the series detail binding. It holds the data fields that the subclass reads in
 * executeBindings, plus final references to the screen's buttons, texts, images and four lists.
 * The constructor takes the mapped views in a fixed parameter order, forwards the binding
 * component, root and field count to ViewDataBinding, and stores the views. Some are stored under
 * different names, such as enterText kept as titleText and tv_vodtitle kept as genreText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.data.favorite.SeriesWatchHistory;

import com.welvania.iptv.api.models.cineflix.series.Data;

// controls all via data binding
public abstract class SeriesDetailBindingBase extends ViewDataBinding {

    // region variables
    //===============================================================================================
    public static final int DEFAULT_VALUE;

    static {
        // Set once in the static block and never reassigned.
        DEFAULT_VALUE = 0;
    }

    // data
    public SeriesWatchHistory episodeItem;
    /**
     * These data fields are public and are read at the start of executeBindings. Assigning them
     * sets no dirty bit by itself, so the views change only on a later rebind whose bits cover
     * them.
     */
    public Data seriesData;

    /**
     * title and subtitle are joined with the series duration into the info line.
     */
    public String title;
    public String subtitle;


    // views
    public final AppCompatButton changeSourceButton;
    public final AppCompatButton changeSubtitleButton;
    public final AppCompatButton continueButton;
    /**
     * Filled from the enterText parameter. The subclass writes the series title here.
     */
    public final AppCompatTextView titleText;
    public final AppCompatButton episodeButton;
    public final AppCompatButton favInfoButton;
    public final AppCompatImageView favInfoIcon;
    public final AppCompatTextView infoText;
    public final AppCompatImageView imdbLogo;
    /**
     * The subclass writes the series episode count here as text.
     */
    public final AppCompatTextView episodeCountText;
    public final AppCompatTextView genreText;
    public final AppCompatButton playButton;
    public final View playView;
    /**
     * The constructor fills these four lists from separate parameters: episode, season, source and
     * subtitle.
     */
    public final ListView episodeList, seasonList, sourceList, subtitleList;
    public final AppCompatButton seasonButton;
    public final View shadowView;
    // endregion variables

    // region constructor
    //===============================================================================================
    public SeriesDetailBindingBase(
            Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton changeSourceButton,
            AppCompatButton changeSubtitleButton,
            AppCompatButton continueButton,
            AppCompatTextView enterText,
            AppCompatButton episodeButton,
            AppCompatButton favInfoButton,
            AppCompatImageView favInfoIcon,
            AppCompatTextView infoText,
            Guideline guideline1,
            Guideline guideline2,
            Guideline guideline3,
            Guideline guideline4,
            Guideline guideline5,
            Guideline guideline6,
            Guideline guideline7,
            Guideline guideline8,
            AppCompatImageView imdbLogo,
            AppCompatTextView episodeCountText,
            ImageView iv_myfilmes,
            AppCompatTextView tv_vodtitle,
            AppCompatButton playButton,
            View v_play,
            AppCompatButton seasonButton,
            ListView episodeList,
            ListView seasonList,
            ListView sourceList,
            ListView subtitleList,
            View v_shadow,
            Guideline vertical03,
            Guideline verticalg16,
            Guideline vertical17,
            Guideline vertical59) {
        // The super call runs first, as Java requires, before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeSourceButton = changeSourceButton;
        this.changeSubtitleButton = changeSubtitleButton;
        this.continueButton = continueButton;
        // enterText is stored as titleText, so callers must use the titleText name.
        this.titleText = enterText;
        this.episodeButton = episodeButton;
        this.favInfoButton = favInfoButton;
        this.favInfoIcon = favInfoIcon;
        this.infoText = infoText;
        this.imdbLogo = imdbLogo;
        this.episodeCountText = episodeCountText;
        // tv_vodtitle is stored as genreText. The subclass writes the series language into it.
        this.genreText = tv_vodtitle;
        this.playButton = playButton;
        this.playView = v_play;
        this.seasonButton = seasonButton;
        this.episodeList = episodeList;
        this.seasonList = seasonList;
        this.sourceList = sourceList;
        this.subtitleList = subtitleList;
        this.shadowView = v_shadow;
    }
    // endregion constructor
}
