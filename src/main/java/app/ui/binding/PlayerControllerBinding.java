/*
 * Concrete data binding for a player control overlay that shows either a VOD detail or a series
 * detail. mapBindings resolves 23 view slots, and the private constructor hands them to
 * VodSeriesDetailBinding and creates five numbered click callbacks. Setters record dirty bits, and
 * executeBindings reads and clears those bits under the object lock before copying titles and the
 * poster into views. Clicks return through onItemClick, which forwards each button to the
 * CustomMediaController in contentState when one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.core.click.OnItemClickListener;
import app.core.click.PositionClickListener;
import app.util.AppUtils;
import app.vod.player.vlc.listeners.CustomMediaController;

import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;
import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal;
import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class PlayerControllerBinding extends VodSeriesDetailBinding implements OnItemClickListener {
    /**
     * Maps layout ids to slots 10 to 22 of the mapBindings array; the lower slots come from the
     * layout's own binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback4;
    public final View.OnClickListener callback5;
    /**
     * Dirty bits: 2 seriesDetail, 8 vodDetail, 256 full rebind; read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.controllerLayout, 10);
        VIEW_IDS.put(R.id.seekBar, 11);
        VIEW_IDS.put(R.id.languageButton, 12);
        VIEW_IDS.put(R.id.subtitleButton, 13);
        VIEW_IDS.put(R.id.centerGuideline, 14);
        VIEW_IDS.put(R.id.guideline2, 15);
        VIEW_IDS.put(R.id.guideline4, 16);
        VIEW_IDS.put(R.id.playerSeriesPoster, 17);
        VIEW_IDS.put(R.id.tv_category_name, 18);
        VIEW_IDS.put(R.id.leftGuideline, 19);
        VIEW_IDS.put(R.id.rightGuideline, 20);
        VIEW_IDS.put(R.id.list_constraint_layout, 21);
        VIEW_IDS.put(R.id.subtitleListView, 22);
    }

    public PlayerControllerBinding(DataBindingComponent dataBindingComponent, View view) {
        // 23 is the slot count, one past the highest index used; the layout has no includes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private PlayerControllerBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageButton) mapBindings[3], (Guideline) mapBindings[14], (ConstraintLayout) mapBindings[10], (ConstraintLayout) mapBindings[0], (AppCompatImageButton) mapBindings[6], (Guideline) mapBindings[15], (Guideline) mapBindings[16], (AppCompatImageButton) mapBindings[12], (Guideline) mapBindings[19], (ConstraintLayout) mapBindings[21], (AppCompatImageButton) mapBindings[7], (AppCompatImageButton) mapBindings[5], (AppCompatTextView) mapBindings[2], (AppCompatImageView) mapBindings[9], (AppCompatTextView) mapBindings[1], (AppCompatImageView) mapBindings[17], (TextView) mapBindings[8], (AppCompatImageButton) mapBindings[4], (Guideline) mapBindings[20], (AppCompatSeekBar) mapBindings[11], (AppCompatImageButton) mapBindings[13], (ListView) mapBindings[22], (AppCompatTextView) mapBindings[18]);
        // The -1 is replaced by the 256 that invalidateAll writes at the end of the constructor,
        // so the first pass sees only a full rebind.
        this.mDirtyFlags = -1;
        // Clears the tags mapBindings used to find these views, then tags the root with this
        // binding so it can be looked up from the view.
        this.playButton.setTag(null);
        this.detailLayout.setTag(null);
        this.favoriteButton.setTag(null);
        this.shareButton.setTag(null);
        this.downloadButton.setTag(null);
        this.titleText.setTag(null);
        this.posterImage.setTag(null);
        this.yearText.setTag(null);
        this.descriptionText.setTag(null);
        this.closeButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each callback carries the id that onItemClick switches on; executeBindings attaches them
        // to buttons only during a full rebind.
        this.callback4 = new PositionClickListener(this, 4);
        this.callback2 = new PositionClickListener(this, 2);
        this.callback5 = new PositionClickListener(this, 5);
        this.callback3 = new PositionClickListener(this, 3);
        this.callback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass raises a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SeriesDetailsLocal seriesDetail = this.seriesDetail;
        VodDetailLocal.Detail vodDetail = this.vodDetail;
        String progressText = null;
        String seriesName;
        // each bit marks a changed variable; 256 forces a full rebind
        if ((dirtyFlags & 258) != 0) {
            // For example, after setSeriesDetail alone the flags are 2: 2 & 258 is nonzero, so the
            // series title is read, while 2 & 264 and 2 & 256 are zero, which leaves the VOD
            // title, poster and listeners untouched.
            SeriesDetailsLocal.Detail detail;
            if (seriesDetail != null) {
                detail = seriesDetail.detail;
            } else {
                detail = null;
            }
            if (detail != null) {
                seriesName = detail.title;
            } else {
                seriesName = null;
            }
        } else {
            seriesName = null;
        }
        String poster;
        String vodName;
        // 264 is 256 | 8, so the VOD title and poster refresh on setVodDetail or a full rebind;
        // with no vodDetail both become null.
        if ((dirtyFlags & 264) != 0 && vodDetail != null) {
            poster = vodDetail.imageUrl;
            vodName = vodDetail.title;
        } else {
            vodName = null;
            poster = null;
        }
        // 416 is 256 | 128 | 32; no setter here raises 32 or 128, so this step runs on a full
        // rebind and writes the fixed string.
        if ((dirtyFlags & 416) != 0) {
            progressText = "null/null";
        }
        if ((dirtyFlags & 256) != 0) {
            // Buttons map to callbacks as play 1, close 2, download 3, favorite 4, share 5.
            this.playButton.setOnClickListener(this.callback1);
            this.favoriteButton.setOnClickListener(this.callback4);
            this.shareButton.setOnClickListener(this.callback5);
            this.downloadButton.setOnClickListener(this.callback3);
            this.closeButton.setOnClickListener(this.callback2);
        }
        if ((dirtyFlags & 264) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vodName);
            AppUtils.loadVodPoster(this.posterImage, poster);
        }
        if ((dirtyFlags & 258) != 0) {
            TextViewBindingAdapter.setText(this.yearText, seriesName);
        }
        if ((dirtyFlags & 416) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, progressText);
        }
    }

    // ids match the PositionClickListener callbacks created in the constructor
    @Override
    public final void onItemClick(int i, View view) {
        // Each branch reads contentState at click time; with no controller the click is dropped,
        // and ids outside 1 to 5 do nothing.
        if (i != 1) {
            boolean hasController = false;
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            CustomMediaController controller = this.contentState;
                            if (controller != null) {
                                hasController = true;
                            }
                            if (hasController) {
                                controller.onShareClick();
                            }
                        }
                    } else {
                        CustomMediaController controller = this.contentState;
                        if (controller != null) {
                            hasController = true;
                        }
                        if (hasController) {
                            controller.onFavoriteClick();
                        }
                    }
                } else {
                    CustomMediaController controller = this.contentState;
                    if (controller != null) {
                        hasController = true;
                    }
                    if (hasController) {
                        controller.onDownloadClick();
                    }
                }
            } else {
                CustomMediaController controller = this.contentState;
                if (controller != null) {
                    hasController = true;
                }
                if (hasController) {
                    controller.onCloseClick();
                }
            }
        } else {
            CustomMediaController controller = this.contentState;
            if (controller != null) {
                controller.onPlayClick();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit remains, including the 256 left by invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 256 is part of every mask executeBindings tests, so
            // earlier single bits need not survive.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public void setVodDetail(VodDetailLocal.Detail detail) {
        // Stores the detail, raises bit 8, notifies the property id and schedules a rebind; a null
        // detail clears titleText on that pass.
        this.vodDetail = detail;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setSeriesDetail(SeriesDetailsLocal seriesDetailsLocal) {
        // Same steps as setVodDetail with bit 2, which drives only yearText.
        this.seriesDetail = seriesDetailsLocal;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters; false tells the caller this binding
        // has no such variable.
        if (BR.vodDetail == variableId) {
            setVodDetail((VodDetailLocal.Detail) variable);
        } else if (BR.seriesDetail == variableId) {
            setSeriesDetail((SeriesDetailsLocal) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change is ever handled.
        return false;
    }
}
