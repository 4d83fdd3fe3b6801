/*
 * Binds a movie detail layout from seven inputs: tagline, duration, language, year and rating
 * strings, a MovieContent object and a MovieList.Data record. Each setter stores its value, sets
 * one dirty bit and requests a rebind. executeBindings then writes only the views whose bit masks
 * match. Bit 128 from invalidateAll is in every mask, so a full rebind refreshes them all. Title
 * and overview prefer the content object and fall back to the movie record.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.tmdb.MovieContent;
import com.welvania.iptv.api.models.cineflix.movies.MovieList;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class MovieDetailBinding2 extends MovieDetailBinding {
    /**
     * Twenty-four view IDs fill slots 10 to 33 of the 34-slot array; slots 0 to 9 come from
     * binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 2 is duration, 8 movieContent, 16 year, 32 movie, 64 rating and 128 a full rebind.
     * Bits 1 and 4 are also tested in masks. Bits 256 to 2048 are scratch bits added only to the
     * local copy in executeBindings.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout mboundView1;
    public final AppCompatImageView mboundView0;
    public final AppCompatImageView statusImage;

    static {
        viewIds.put(R.id.vod_info_container, 10);
        viewIds.put(R.id.v_shadow, 11);
        viewIds.put(R.id.horizontal05, 12);
        viewIds.put(R.id.horizontal39, 13);
        viewIds.put(R.id.vertical16, 14);
        viewIds.put(R.id.vertical03, 15);
        viewIds.put(R.id.horizontal45, 16);
        viewIds.put(R.id.horizontal5, 17);
        viewIds.put(R.id.horizontal56, 18);
        viewIds.put(R.id.horizontal59, 19);
        viewIds.put(R.id.vertical59, 20);
        viewIds.put(R.id.horizontal72, 21);
        viewIds.put(R.id.horizontal77, 22);
        viewIds.put(R.id.vertical17, 23);
        viewIds.put(R.id.imdbLogo, 24);
        viewIds.put(R.id.favInfoButton, 25);
        viewIds.put(R.id.favInfoIcon, 26);
        viewIds.put(R.id.playButton, 27);
        viewIds.put(R.id.continueButton, 28);
        viewIds.put(R.id.changeSourceButton, 29);
        viewIds.put(R.id.changeSubtitleButton, 30);
        viewIds.put(R.id.vodSubtitleListview, 31);
        viewIds.put(R.id.vodSourceListview, 32);
        viewIds.put(R.id.progress, 33);
    }

    public MovieDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 34, null, viewIds));
    }

    private MovieDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The super constructor's parameter order decides which slot goes to which field, so these
        // casts must stay in step with it when the layout changes.
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[29], (AppCompatButton) bindings[30], (AppCompatButton) bindings[28], (AppCompatTextView) bindings[8], (AppCompatButton) bindings[25], (AppCompatImageView) bindings[26], (AppCompatTextView) bindings[4], (Guideline) bindings[12], (Guideline) bindings[13], (Guideline) bindings[16], (Guideline) bindings[17], (Guideline) bindings[18], (Guideline) bindings[19], (Guideline) bindings[21], (Guideline) bindings[22], (AppCompatImageView) bindings[24], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatButton) bindings[27], (AppCompatImageView) bindings[2], (LinearLayout) bindings[33], (View) bindings[11], (Guideline) bindings[15], (Guideline) bindings[14], (Guideline) bindings[23], (Guideline) bindings[20], (ConstraintLayout) bindings[10], (ListView) bindings[32], (ListView) bindings[31], (AppCompatTextView) bindings[6]);
        this.durationText.setTag(null);
        this.overviewText.setTag(null);
        this.rootLayout.setTag(null);
        this.yearText.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView0 = (AppCompatImageView) bindings[1];
        this.mboundView0.setTag(null);
        this.statusImage = (AppCompatImageView) bindings[9];
        this.statusImage.setTag(null);
        this.similarTitleText.setTag(null);
        this.ratingText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 128, which every mask in executeBindings includes.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.tagline;
        String str2 = this.duration;
        String str3 = this.language;
        MovieContent movieContent = this.movieContent;
        String str4 = this.year;
        MovieList.Data data = this.movie;
        String str5 = this.rating;
        // Example: language "EN" gives " | EN"; a null language gives " | null", because
        // stringPlus concatenates like Java's + operator.
        String str6 = (j & 132) != 0 ? Intrinsics.stringPlus(" | ", str3) : null;
        boolean titleMissing = false;
        boolean overviewMissing = false;
        String contentTitle = null;
        String contentOverview = null;
        // 168 is 128, 32 and 8, so a full rebind, a new movie or new content all recompute the
        // title and overview.
        if ((j & 168) != 0) {
            if (movieContent != null) {
                contentOverview = movieContent.overview;
                contentTitle = movieContent.title;
            }
            overviewMissing = contentOverview == null;
            titleMissing = contentTitle == null;
            // Records in the local copy which fallback is needed: 2048 for a missing overview,
            // 1024 otherwise. The next step does the same for the title with 512 and 256.
            j |= overviewMissing ? 2048 : 1024;
            if ((j & 168) != 0) {
                j |= titleMissing ? 512 : 256;
            }
        }
        // Example: genres ["Drama", "Crime"] give " | Drama, Crime".
        String str7 = (j & 160) != 0 && data != null && data.genres != null ? Intrinsics.stringPlus(" | ", android.text.TextUtils.join(", ", data.genres)) : null;
        String dataName = null;
        String dataPlot = null;
        // 2560 is 2048 or 512, so the movie record is read only when at least one content field is
        // missing.
        if ((j & 2560) != 0) {
            if ((j & 512) != 0 && data != null) {
                dataName = data.title;
            }
            if ((j & 2048) != 0 && data != null) {
                dataPlot = data.plot;
            }
        }
        // Missing content fields fall back to the movie data.
        String str8 = null;
        String str9 = null;
        if ((j & 168) != 0) {
            // Example: content with title "Heat" and a null overview sets 256 and 2048, so the
            // title stays "Heat" and the overview becomes the movie's plot. A null content object
            // sets 512 and 2048 and takes both values from the movie.
            str8 = titleMissing ? dataName : contentTitle;
            str9 = overviewMissing ? dataPlot : contentOverview;
        }
        if ((j & 168) != 0) {
            TextViewBindingAdapter.setText(this.durationText, str8);
            TextViewBindingAdapter.setText(this.similarTitleText, str9);
        }
        // 130 is the duration bit 2 plus the full rebind.
        if ((j & 130) != 0) {
            TextViewBindingAdapter.setText(this.overviewText, str2);
        }
        // 129 pairs bit 1 with the full rebind. On a full rebind the genre block at the end writes
        // the same view after this one, so the genre string is the one kept.
        if ((j & 129) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((j & 132) != 0) {
            TextViewBindingAdapter.setText(this.yearText, str6);
        }
        // 192 is the rating bit 64 plus the full rebind.
        if ((j & 192) != 0) {
            AppUtils.loadVodPoster(this.mboundView0, str5);
        }
        // Runs only on a full rebind, because no setter sets bit 128.
        if ((j & 128) != 0) {
            AppUtils.loadStatusImage(this.statusImage, 2);
        }
        // 144 is the year bit 16 plus the full rebind.
        if ((j & 144) != 0) {
            TextViewBindingAdapter.setText(this.ratingText, str4);
        }
        // 160 is the movie bit 32 plus the full rebind; a null movie or missing genres clears
        // the view.
        if ((j & 160) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str7);
        }
    }

    @Override
    public void setRating(String str) {
        // Each setter assigns its field before setting its bit, so the pass that the bit triggers
        // reads the new value.
        this.rating = str;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row share one pass.
        requestRebind();
    }

    @Override
    public void setDuration(String str) {
        this.duration = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setMovie(MovieList.Data data) {
        this.movie = data;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setYear(String str) {
        this.year = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setMovieContent(MovieContent movieContent) {
        this.movieContent = movieContent;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Casts without checks, so a value of the wrong type for a known id throws
        // ClassCastException; an unknown id returns false.
        if (BR.year == variableId) {
            setYear((String) variable);
        } else if (BR.duration == variableId) {
            setDuration((String) variable);
        } else if (BR.movie == variableId) {
            setMovie((MovieList.Data) variable);
        } else if (BR.rating == variableId) {
            setRating((String) variable);
        } else if (BR.movieContent == variableId) {
            setMovieContent((MovieContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
