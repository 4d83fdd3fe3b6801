/*
 * Binds the series detail screen. Thirty-five slots are mapped: nine views by binding tag (slots 0
 * to 8) and the rest by id. The base class holds most views and the data fields seriesData,
 * episodeItem, title and subtitle. executeBindings reads those fields to build the poster images,
 * title, language, episode count, the info line and the episode and season button labels, and
 * applies each group when its dirty bits are set. setVariable accepts nothing. invalidateAll sets
 * bit 0x10, which every mask in executeBindings contains, so a full pass refreshes all of these
 * views.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.data.favorite.SeriesWatchHistory;
import app.util.AppUtils;

import com.welvania.iptv.MainActivity;
import com.welvania.iptv.api.models.cineflix.series.Data;
import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class SeriesDetailBinding extends SeriesDetailBindingBase {
    // region README
    //===============================================================================================
    // controls all via data binding
    //===============================================================================================
    // endregion README

    // region variables
    //===============================================================================================
    public static final SparseIntArray VIEW_IDS;

    static {
        // Views located by id, each with its slot index from 9 to 34. Slots 0 to 8 are filled from
        // binding tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.v_shadow, 9);
        VIEW_IDS.put(R.id.horizontal05, 10);
        VIEW_IDS.put(R.id.horizontal39, 11);
        VIEW_IDS.put(R.id.vertical16, 12);
        VIEW_IDS.put(R.id.vertical03, 13);
        VIEW_IDS.put(R.id.horizontal45, 14);
        VIEW_IDS.put(R.id.horizontal5, 15);
        VIEW_IDS.put(R.id.horizontal56, 16);
        VIEW_IDS.put(R.id.horizontal59, 17);
        VIEW_IDS.put(R.id.vertical59, 18);
        VIEW_IDS.put(R.id.horizontal72, 19);
        VIEW_IDS.put(R.id.horizontal77, 20);
        VIEW_IDS.put(R.id.vertical17, 21);
        VIEW_IDS.put(R.id.imdbLogo, 22);
        VIEW_IDS.put(R.id.favInfoIcon, 23);
        VIEW_IDS.put(R.id.playButton, 24);
        VIEW_IDS.put(R.id.playView, 25);
        VIEW_IDS.put(R.id.continueButton, 26);
        VIEW_IDS.put(R.id.changeSourceButton, 27);
        VIEW_IDS.put(R.id.changeSubtitleButton, 28);
        VIEW_IDS.put(R.id.favInfoButton, 29);
        VIEW_IDS.put(R.id.seriesSeasonListview, 30);
        VIEW_IDS.put(R.id.seriesEpisodeListview, 31);
        VIEW_IDS.put(R.id.seriesSubtitleListview, 32);
        VIEW_IDS.put(R.id.seriesSourceListview, 33);
        VIEW_IDS.put(R.id.iv_myfilmes, 34);
    }

    public final ConstraintLayout root;
    public final AppCompatImageView posterImage;
    public final AppCompatImageView logoImage;

    public long dirtyFlags = -1;
    // endregion variables

    // region constructor
    //===============================================================================================
    public SeriesDetailBinding(DataBindingComponent component, View view) {
        // Thirty-five slots, no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 35, null, VIEW_IDS));
    }

    private SeriesDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow SeriesDetailBindingBase's parameter order, not slot order. For
        // example, slot 6 becomes titleText, slot 3 becomes genreText, and slots 8 and 7 become
        // the episode and season buttons.
        super(component, view, 0,
                (AppCompatButton) bindings[27],
                (AppCompatButton) bindings[28],
                (AppCompatButton) bindings[26],
                (AppCompatTextView) bindings[6],
                (AppCompatButton) bindings[8],
                (AppCompatButton) bindings[29],
                (AppCompatImageView) bindings[23],
                (AppCompatTextView) bindings[4],
                (Guideline) bindings[10],
                (Guideline) bindings[11],
                (Guideline) bindings[14],
                (Guideline) bindings[15],
                (Guideline) bindings[16],
                (Guideline) bindings[17],
                (Guideline) bindings[19],
                (Guideline) bindings[20],
                (AppCompatImageView) bindings[22],
                (AppCompatTextView) bindings[5],
                (ImageView) bindings[34],
                (AppCompatTextView) bindings[3],
                (AppCompatButton) bindings[24],
                (View) bindings[25],
                (AppCompatButton) bindings[7],
                (ListView) bindings[31],
                (ListView) bindings[30],
                (ListView) bindings[33],
                (ListView) bindings[32],
                (View) bindings[9],
                (Guideline) bindings[13],
                (Guideline) bindings[12],
                (Guideline) bindings[21],
                (Guideline) bindings[18]);

        // Each view taken from a tagged slot (0 to 8) has its binding tag cleared, including the
        // three views kept in this class.
        this.titleText.setTag(null);
        this.episodeButton.setTag(null);
        this.infoText.setTag(null);
        this.episodeCountText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.posterImage = (AppCompatImageView) bindings[1];
        this.posterImage.setTag(null);
        this.logoImage = (AppCompatImageView) bindings[2];
        this.logoImage.setTag(null);
        this.genreText.setTag(null);
        this.seasonButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidate all
        invalidateAll();
    }
    // endregion constructor

    // region overridden methods
    //===============================================================================================
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of masks 0x1d, 0x11 and 0x12, so a full invalidation runs every branch
            // of executeBindings.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String numEpisodes = null;
        SeriesWatchHistory episodeItem = null;
        String imageUrl = null, title = null, info = null, duration = null;
        Data seriesData = null;
        String title1 = null, subtitle1 = null;
        String language = null;
        synchronized (this) {
            // Takes a copy of the bits and clears them under the lock, so bits set during the pass
            // survive until the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        seriesData = this.seriesData;
        episodeItem = this.episodeItem;
        title1 = this.title;
        subtitle1 = this.subtitle;


        // 0x1d covers the invalidation bit plus 0x1, 0x4 and 0x8.
        if ((dirtyFlags & 0x1dL) != 0) {
            duration = seriesData != null ? seriesData.duration : null;
            // Null parts are joined as the text "null". For example, title "A", subtitle "B" and
            // no duration give "A | B | null".
            info = title1 + " | " + subtitle1 + " | " + duration;
        }
        // With no seriesData, the image URL, title, language and count all stay null and are
        // applied as null below.
        if ((dirtyFlags & 0x11L) != 0) {
            Integer episodeCount = null;
            if (seriesData != null) {
                imageUrl = seriesData.imageUrl;
                title = seriesData.title;
                language = seriesData.language;
                episodeCount = seriesData.numEpisodes;
            }
            // For example, a count of 8 becomes "8", and a missing count leaves the text null.
            numEpisodes = episodeCount != null ? episodeCount.toString() : null;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.episodeCountText, numEpisodes);
            // The same URL is loaded twice: blurred into the background posterImage and as a
            // poster into logoImage.
            AppUtils.loadBlurredImage(this.posterImage, imageUrl);
            AppUtils.loadVodPoster(this.logoImage, imageUrl);
            TextViewBindingAdapter.setText(this.genreText, language);
        }
        // 0x12 covers the invalidation bit plus 0x2.
        if ((dirtyFlags & 0x12L) != 0) {
            // numbers are zero-based, shown one-based; "1" when nothing was watched yet
            Button episodeButton = this.episodeButton;
            String episodeText;
            if (episodeItem != null) {
                // MainActivity.SharedState.mContext must be set before this runs. If it is null,
                // getString throws NullPointerException.
                Context context = MainActivity.SharedState.mContext;
                // The parentheses make the addition numeric before it is appended. For example,
                // episodeId 4 gives "5", where plain concatenation would give "41".
                episodeText = context.getString(R.string.episode) + ' ' + (episodeItem.episodeId + 1);
            } else {
                Context context = MainActivity.SharedState.mContext;
                // With no watch history, the button shows episode 1.
                episodeText = context.getString(R.string.episode) + " 1";
            }
            episodeButton.setText(episodeText);
            Button seasonButton = this.seasonButton;
            String seasonText;
            if (episodeItem != null) {
                Context context = MainActivity.SharedState.mContext;
                // Same shift as the episode label: seasonId 0 is shown as season 1.
                seasonText = context.getString(R.string.season) + ' ' + (episodeItem.seasonId + 1);
            } else {
                Context context = MainActivity.SharedState.mContext;
                seasonText = context.getString(R.string.season) + " 1";
            }
            seasonButton.setText(seasonText);
        }
        // Applies the info line under the same mask that built it, so infoText is never set to a
        // string that was not recomputed.
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.infoText, info);
        }
    }
    // endregion overridden methods

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always false: no variable id is handled.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
