/*
 * Shows one programme guide entry: a poster image, the title, the description, labeled start, end
 * and duration values, and a progress bar for the part that has already aired. setProgramme stores
 * the programme, sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. The
 * next pass runs executeBindings, which copies and clears the flags, derives every display value
 * from the programme when either bit is set, and then writes them all to the views. A non-null
 * programme needs a non-null start and end, because requireNonNull throws NullPointerException on
 * either.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.dialog.EpgUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;
import com.welvania.iptv.MainActivity;
import com.welvania.iptv.api.models.epg.Desc;
import com.welvania.iptv.api.models.epg.Programme;
import com.welvania.iptv.api.models.epg.Title;
import com.xcloudtv.zeentv.R;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class EpgInfoBinding extends EpgInfoBindingBase {


    public EpgInfoBinding(DataBindingComponent _bindingComponent, View _root) {
        // Twelve views: the four ids in viewIdIndex fill indexes 8 to 11, and the rest are found
        // through binding tags in the layout.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, null, viewIdIndex));
    }

    private EpgInfoBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
        );
        this.container.setTag(null);
        this.posterImage.setTag(null);
        this.progressBar.setTag(null);
        this.descText.setTag(null);
        this.durationText.setTag(null);
        this.endText.setTag(null);
        this.startText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can find it from that view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setProgramme call
            // during the pass leaves its bit for a later pass.
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String tvEpgInfoProgramTitle = null;
        String tvEpgInfoEnd = null;
        int ConvertDateToProgressValue = 0;
        String tvEpgInfoStart = null;
        String tvEpgInfoDuration = null;
        String tvEpgInfoDesc = null;
        String logo = null;
        String imgUrl = null;
        Programme programme = this.programme;


        if ((_dirtyFlags & 0x3L) != 0) {



                if (programme != null) {
                    Desc desc = programme.desc;
                    List<Title> titleBodyList = programme.titles;
                    imgUrl = programme.imageUrl;

                    if (desc != null) {
                        tvEpgInfoDesc = desc.text;
                    }
                    if (titleBodyList != null) {
                        // getFromList returns null for an out-of-range index, so an empty titles
                        // list leaves the title null.
                        Title titleBody = getFromList(titleBodyList, 0);
                        if (titleBody != null) {
                            tvEpgInfoProgramTitle = titleBody.text;
                        }
                    }
                }



                if (programme != null) {
                    // Worked example: start 1000, end 4600 and now 2800 give 1800 / 3600 * 100 =
                    // 50. Before the start the value is negative and after the end it is above
                    // 100, and ProgressBar clamps both into its range. The current time is the
                    // device's local date-time converted with a zero offset. If end equals start
                    // the double division is by zero, and the int cast yields 0 or an extreme int.
                    long start = EpgUtils.parseToEpoch(Objects.requireNonNull(programme.start));
                    long end = EpgUtils.parseToEpoch(Objects.requireNonNull(programme.end));
                    // share of the programme that has already elapsed, in percent
                    ConvertDateToProgressValue = (int) ((double) (LocalDateTime.now().toEpochSecond(ZoneOffset.of("Z")) - start) / (end - start) * 100);
                }



                // This is called even when the programme is null, so the formatter receives null
                // in that case.
                tvEpgInfoStart = EpgUtils.formatStartTime(programme);



                tvEpgInfoEnd = EpgUtils.formatEndTime(programme);



                if (programme == null) {
                    // With no programme the duration is empty rather than null, so the label still
                    // gets a value.
                    tvEpgInfoDuration = "";
                } else {
                    // Integer division truncates, so 3599 seconds shows as 59.
                    // MainActivity.SharedState.mContext must be set before a non-null programme is
                    // bound, or the getString call fails.
                    long end = EpgUtils.parseToEpoch(Objects.requireNonNull(programme.end));
                    long start = EpgUtils.parseToEpoch(Objects.requireNonNull(programme.start));
                    Context context = MainActivity.SharedState.mContext;
                    tvEpgInfoDuration = (end - start) / 60 + " " + context.getString(R.string.minute);
                }

            // The title view shows the first title's text.
            logo = tvEpgInfoProgramTitle;
        }
        if ((_dirtyFlags & 0x3L) != 0) {


            ImageView imageView = this.posterImage;
            // The default poster is resolved on each pass and used as Glide's error image. A null
            // imgUrl counts as a failed load, so programmes without an image show this poster.
            Drawable errorImage = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.epg_default_poster);
            // load the programme image, falling back to the default poster
            Glide.with(imageView.getContext()).load(imgUrl).timeout(15000)
                    .apply(new RequestOptions().error(errorImage).centerCrop()).centerCrop().into(imageView);



            this.progressBar.setProgress(ConvertDateToProgressValue);



            TextViewBindingAdapter.setText(this.descText, tvEpgInfoDesc);



            // Each labeled field passes its label string from resources, together with the derived
            // value, to AppUtils.setLabeledText.
            AppUtils.setLabeledText(this.durationText, this.durationText.getResources().getString(R.string.epg_info_duration), tvEpgInfoDuration);



            AppUtils.setLabeledText(this.endText, this.endText.getResources().getString(R.string.epg_info_end), tvEpgInfoEnd);



            AppUtils.setLabeledText(this.startText, this.startText.getResources().getString(R.string.epg_info_start), tvEpgInfoStart);



            TextViewBindingAdapter.setText(this.titleText, logo);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();


    }

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tv_epg_info_category, 8);
        viewIdIndex.put(R.id.tv_epg_info_year, 9);
        viewIdIndex.put(R.id.tv_epg_info_directors, 10);
        viewIdIndex.put(R.id.tv_epg_info_actors, 11);
    }

    public long dirtyFlags = -1;

    @Override
    public void setProgramme(Programme programme) {
        this.programme = programme;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.programme is accepted; the value is cast to Programme, so a value of another
        // type throws ClassCastException.
        if (BR.programme == variableId) {
            setProgramme((Programme) variable);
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
