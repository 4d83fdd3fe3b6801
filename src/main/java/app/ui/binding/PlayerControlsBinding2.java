/*
 * Binds the player info bar. The constructor maps 42 view slots, hands them to
 * LiveChannelBinding5, and keeps the spaces, channel name text, the four quality buttons and their
 * containers in its own fields. Five setters store the channel number, live item, stream link, and
 * current and next programme, and each raises one dirty bit; setVariable dispatches BR ids to
 * them. executeBindings derives text and visibility only for values whose bits are set, so each
 * view is written only when its inputs changed or after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.channel.ChannelLink;
import app.util.AppUtils;

import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.api.models.epg.Programme;
import com.welvania.iptv.api.models.epg.Title;
import com.xcloudtv.zeentv.R;
import com.zhouyou.view.seekbar.SignSeekBar;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

// Binding for the player controls overlay; e() reads the pending dirty bits and
// applies the channel number, live item, filter and programme values.
public class PlayerControlsBinding2 extends LiveChannelBinding5 {
    /**
     * Gives the untagged view ids their slots, 17 through 41. Slots 0 through 16 are not in this
     * map and are left to the tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 0x1 channel number, 0x2 next programme, 0x4 live item, 0x8 stream link, 0x80 current
     * programme, 0x200 full invalidation. executeBindings also adds 0x400/0x800 and 0x1000/0x2000
     * to its local copy to record whether each programme is present.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.info_channel, 17);
        viewIdMap.put(R.id.tc_clock, 18);
        viewIdMap.put(R.id.ll_button_container, 19);
        viewIdMap.put(R.id.ib_channel, 20);
        viewIdMap.put(R.id.ib_select_function, 21);
        viewIdMap.put(R.id.ib_select_quality, 22);
        viewIdMap.put(R.id.ib_help, 23);
        viewIdMap.put(R.id.ib_speed_test, 24);
        viewIdMap.put(R.id.ib_last_watched, 25);
        viewIdMap.put(R.id.ib_audio, 26);
        viewIdMap.put(R.id.dvr_bar, 27);
        viewIdMap.put(R.id.epg_prev, 28);
        viewIdMap.put(R.id.epg_back, 29);
        viewIdMap.put(R.id.epg_forward, 30);
        viewIdMap.put(R.id.epg_next, 31);
        viewIdMap.put(R.id.ll_quality_first_container, 32);
        viewIdMap.put(R.id.info_channel_quality_first, 33);
        viewIdMap.put(R.id.ll_quality_second_container, 34);
        viewIdMap.put(R.id.info_channel_quality_second, 35);
        viewIdMap.put(R.id.ll_quality_third_container, 36);
        viewIdMap.put(R.id.info_channel_quality_third, 37);
        viewIdMap.put(R.id.ll_quality_fourth_container, 38);
        viewIdMap.put(R.id.info_channel_quality_fourth, 39);
        viewIdMap.put(R.id.epg_play, 40);
        viewIdMap.put(R.id.epg_pause, 41);
    }

    public final Space spaceStart;
    public final Space spaceEnd;
    public final TextView channelName;
    // The live TV screen's names for the four quality buttons and their containers.
    public final AppCompatButton infoChannelQualityFirst;
    public final AppCompatButton infoChannelQualitySecond;
    public final AppCompatButton infoChannelQualityThird;
    public final AppCompatButton infoChannelQualityFourth;
    public final LinearLayout llQualityFirstContainer;
    public final LinearLayout llQualitySecondContainer;
    public final LinearLayout llQualityThirdContainer;
    public final LinearLayout llQualityFourthContainer;
    /** The info bar's root under the name the live TV screen's long-press listener reads. */
    public final View infoBarView;
    /** The info bar's first button (ib_channel), which takes the focus when the INFO key shows the bar. */
    public final View infoBarFocus;

    public PlayerControlsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the tagged views plus the 25 ids in viewIdMap, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, viewIdMap));
    }

    private PlayerControlsBinding2(DataBindingComponent bindingComponent, View root,
            Object[] views) {
        // Views are passed in LiveChannelBinding5's parameter order, not in slot order. Per
        // viewIdMap, slots 33, 35, 37 and 39 are the quality buttons and 32, 34, 36 and 38 are
        // their containers.
        super(bindingComponent, root, 0, (LinearLayout) views[27],
                (LinearLayout) views[29], (LinearLayout) views[30], (LinearLayout) views[31],
                (ImageButton) views[41], (ImageButton) views[40], (LinearLayout) views[28],
                (LinearLayout) views[26], (LinearLayout) views[20], (LinearLayout) views[11],
                (LinearLayout) views[8], (LinearLayout) views[23], (LinearLayout) views[13],
                (LinearLayout) views[25], (LinearLayout) views[15], (LinearLayout) views[16],
                (LinearLayout) views[21], (LinearLayout) views[22], (LinearLayout) views[24],
                (LinearLayout) views[9], (ConstraintLayout) views[17], (AppCompatImageView) views[1],
                (AppCompatTextView) views[3], (AppCompatTextView) views[2],
                (AppCompatButton) views[33], (AppCompatButton) views[39],
                (AppCompatButton) views[35], (AppCompatButton) views[37],
                (AppCompatTextView) views[7], (AppCompatTextView) views[6],
                (ConstraintLayout) views[0], (LinearLayout) views[19], (LinearLayout) views[32],
                (LinearLayout) views[38], (LinearLayout) views[34], (LinearLayout) views[36],
                (SignSeekBar) views[4], (ConstraintLayout) views[5], (TextClock) views[18]);
        // The tags of the tagged views are cleared; the root is then tagged with this binding so
        // the binding can be found from the view.
        infoLayout.setTag(null);
        titleLayout.setTag(null);
        castLayout.setTag(null);
        ratingLayout.setTag(null);
        durationLayout.setTag(null);
        moreLayout.setTag(null);
        posterImage.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        startTimeText.setTag(null);
        endTimeText.setTag(null);
        channelInfoLayout.setTag(null);
        this.spaceStart = (Space) views[10];
        this.spaceStart.setTag(null);
        this.spaceEnd = (Space) views[12];
        this.spaceEnd.setTag(null);
        this.channelName = (TextView) views[14];
        this.channelName.setTag(null);
        // The quality buttons and containers are the same view objects passed to the superclass,
        // kept again under these names.
        this.infoChannelQualityFirst = (AppCompatButton) views[33];
        this.infoChannelQualitySecond = (AppCompatButton) views[35];
        this.infoChannelQualityThird = (AppCompatButton) views[37];
        this.infoChannelQualityFourth = (AppCompatButton) views[39];
        this.llQualityFirstContainer = (LinearLayout) views[32];
        this.llQualitySecondContainer = (LinearLayout) views[34];
        this.llQualityThirdContainer = (LinearLayout) views[36];
        this.llQualityFourthContainer = (LinearLayout) views[38];
        this.infoBarView = root;
        this.infoBarFocus = (View) views[20];
        this.seekBar.setTag(null);
        this.overlayRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Every bound field is read once, so the rest of the pass works from one set of values
        // even if a setter runs meanwhile.
        int channelNumber = this.mChannelNumber;
        Programme nextProgramme = this.mNextProgramme;
        LiveItem liveItem = this.mLiveItem;
        ChannelLink filter = this.mFilter;
        Programme currentProgramme = this.mCurrentProgramme;
        // Zero-padded to four digits: 7 becomes "0007" and 123 becomes "0123", while 12345 keeps
        // all five digits.
        String channelNumberText = (dirtyFlags & 0x201L) != 0L
                ? String.format("%04d", Integer.valueOf(channelNumber)) : null;

        // Mask 0x202 is the next programme bit or a full invalidation.
        long nextProgrammeDirty = dirtyFlags & 0x202L;
        boolean noNextProgramme = false;
        if (nextProgrammeDirty != 0L) {
            noNextProgramme = nextProgramme == null;
            // mark which branch of the next programme text is needed
            if (noNextProgramme) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }

        String name = null;
        String streamIcon = null;
        boolean isFav = false;
        boolean isLocked = false;
        boolean notFav = false;
        boolean notLocked = false;
        boolean hasStream = false;
        boolean noStream = false;
        // Live item values are derived only under mask 0x204. Otherwise they keep their false or
        // null defaults, but they are not written either, because the write block uses the same
        // mask.
        if ((dirtyFlags & 0x204L) != 0L) {
            Boolean favValue = null;
            Boolean lockedValue = null;
            Streams streams = null;
            if (liveItem != null) {
                favValue = liveItem.isFav();
                lockedValue = liveItem.isLocked();
                name = liveItem.getTitle();
                streams = liveItem.streams;
                streamIcon = liveItem.getImageUrl();
            }
            // safeUnbox turns a null Boolean, such as the one left by a null live item, into
            // false.
            isFav = ViewDataBinding.safeUnbox(favValue);
            isLocked = ViewDataBinding.safeUnbox(lockedValue);
            String streamUrl = null;
            if (streams != null) {
                // streams.category holds the "dvr" URL template; an empty one means no DVR
                streamUrl = streams.getCategory().isEmpty() ? null : streams.getCategory();
            }
            // hasStream and noStream are always opposite, so the seek bar and the overlay root get
            // opposite flags. An empty category or missing streams gives hasStream false.
            hasStream = streamUrl != null;
            noStream = streamUrl == null;
            // notFav and notLocked are plain negations; they feed the views paired with isFav and
            // isLocked.
            notFav = ViewDataBinding.safeUnbox(!isFav);
            notLocked = ViewDataBinding.safeUnbox(!isLocked);
        }

        String filterName = null;
        // Only the stream link's quality string is read, and a null link leaves it null.
        if ((dirtyFlags & 0x208L) != 0L && filter != null) {
            filterName = filter.quality;
        }

        // Mask 0x280 is the current programme bit or a full invalidation.
        long currentProgrammeDirty = dirtyFlags & 0x280L;
        boolean noCurrentProgramme = false;
        if (currentProgrammeDirty != 0L) {
            noCurrentProgramme = currentProgramme == null;
            // mark which branch of the current programme text is needed
            if (noCurrentProgramme) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }

        String currentTitle = null;
        // Bit 0x400 is set only when a current programme exists, so its titles are read only then.
        if ((dirtyFlags & 0x400L) != 0L) {
            List<Title> titles = null;
            if (currentProgramme != null) {
                titles = currentProgramme.titles;
            }
            Title title = null;
            if (titles != null && !titles.isEmpty()) {
                // Only the first title is shown. An empty titles list leaves the text null.
                title = titles.get(0);
            }
            if (title != null) {
                currentTitle = title.text;
            }
        }

        String nextTitle = null;
        // The next programme gets the same lookup: the first title's text, or null when the list
        // is null or empty.
        if ((dirtyFlags & 0x1000L) != 0L) {
            List<Title> titles = null;
            if (nextProgramme != null) {
                titles = nextProgramme.titles;
            }
            Title title = null;
            if (titles != null && !titles.isEmpty()) {
                title = titles.get(0);
            }
            if (title != null) {
                nextTitle = title.text;
            }
        }

        // The current text becomes "" when there is no programme, the first title's text (possibly
        // null) when there is one, and null when nothing relevant is pending.
        if (currentProgrammeDirty != 0L) {
            if (noCurrentProgramme) {
                currentTitle = "";
            }
        } else {
            currentTitle = null;
        }
        // The next programme follows the same rule: a null programme gives "", and titles [A, B]
        // give A's text.
        String nextText = nextProgrammeDirty != 0L ? noNextProgramme ? "" : nextTitle : null;

        // The live item's flags drive paired views: titleLayout gets notFav and moreLayout gets
        // isFav, durationLayout gets notLocked and ratingLayout gets isLocked. Each pair therefore
        // receives opposite flags.
        if ((dirtyFlags & 0x204L) != 0L) {
            AppUtils.updateEpgVisibility(this.infoLayout, liveItem);
            AppUtils.setVisibleOrGone(this.titleLayout, notFav);
            AppUtils.updateEpgVisibility(this.castLayout, liveItem);
            AppUtils.setVisibleOrGone(this.ratingLayout, isLocked);
            AppUtils.setVisibleOrGone(this.durationLayout, notLocked);
            AppUtils.setVisibleOrGone(this.moreLayout, isFav);
            AppUtils.loadTvIcon(this.posterImage, streamIcon);
            TextViewBindingAdapter.setText(this.titleText, name);
            AppUtils.updateEpgVisibility(this.startTimeText, liveItem);
            AppUtils.updateEpgVisibility(this.endTimeText, liveItem);
            AppUtils.updateEpgVisibility(this.spaceStart, liveItem);
            AppUtils.updateEpgVisibility(this.spaceEnd, liveItem);
            AppUtils.setVisibleOrInvisible(this.seekBar, hasStream);
            AppUtils.setVisibleOrInvisible(this.overlayRoot, noStream);
        }
        if ((dirtyFlags & 0x201L) != 0L) {
            // subtitleText shows the padded channel number.
            TextViewBindingAdapter.setText(this.subtitleText, channelNumberText);
        }
        if (nextProgrammeDirty != 0L) {
            AppCompatTextView view = this.startTimeText;
            // startTimeText receives the next programme's label and text, and endTimeText below it
            // the current one. Both labels are read from resources at bind time.
            AppUtils.setLabeledText(view, view.getResources().getString(R.string.next_program), nextText);
        }
        if (currentProgrammeDirty != 0L) {
            AppCompatTextView view = this.endTimeText;
            AppUtils.setLabeledText(view, view.getResources().getString(R.string.current_program), currentTitle);
        }
        if ((dirtyFlags & 0x208L) != 0L) {
            // channelName shows the stream link's quality string.
            TextViewBindingAdapter.setText(this.channelName, filterName);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x200 lies inside every mask executeBindings tests, so one pass rewrites every view.
            // Assigning drops the other pending bits but loses no update.
            this.dirtyFlags = 512L;
        }
        super.requestRebind();
    }

    @Override
    public void setChannelNumber(int channelNumber) {
        // Each setter stores its value before raising its bit. executeBindings reads the fields
        // after taking the bits, so it sees the new value.
        this.mChannelNumber = channelNumber;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setFilter(ChannelLink filter) {
        this.mFilter = filter;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setCurrentProgramme(Programme currentProgramme) {
        this.mCurrentProgramme = currentProgramme;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setNextProgramme(Programme nextProgramme) {
        this.mNextProgramme = nextProgramme;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setLiveItem(@Nullable LiveItem liveItem) {
        this.mLiveItem = liveItem;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.liveItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null channel number throws NullPointerException when it is unboxed to int, and a value
        // of the wrong type throws ClassCastException. Unknown ids return false.
        if (BR.channelNumber == variableId) {
            setChannelNumber((int) variable);
        } else if (BR.currentProgramme == variableId) {
            setCurrentProgramme((Programme) variable);
        } else if (BR.nextProgramme == variableId) {
            setNextProgramme((Programme) variable);
        } else if (BR.filter == variableId) {
            setFilter((ChannelLink) variable);
        } else if (BR.liveItem == variableId) {
            setLiveItem((LiveItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters trigger rebinds.
        return false;
    }

    /** The stream shown in the info bar (TvChannelsObserver's name for setFilter). */
    public void setChannelLink(ChannelLink channelLink) {
        // Raises the same bit 0x8 and the same rebind as setFilter.
        setFilter(channelLink);
    }
}
