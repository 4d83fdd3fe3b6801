/*
 * Binds one EPG programme row: it builds a start–end time string, reads the programme's
 * description and first title, and shows the progress image only while the programme is running.
 * The views come from EpgItemBinding, filled by mapBindings from binding tags and the one ID in
 * viewIds. invalidateAll sets bit 2 of dirtyFlags, and executeBindings takes the flags under the
 * lock and refreshes every view when mask 3 matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welvania.iptv.api.models.epg.Desc;
import com.welvania.iptv.api.models.epg.Programme;
import com.welvania.iptv.api.models.epg.Title;
import com.xcloudtv.zeentv.R;

import app.core.dialog.EpgUtils;
import app.util.AppUtils;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class EpgProgrammeBinding extends EpgItemBinding {
    /**
     * Maps the progress indicator's view ID to slot 5 of the six-slot bindings array; slots 0 to 4
     * are found through binding tags instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so a bind counts as pending until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.progressIndicator, 5);
    }

    public EpgProgrammeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    private EpgProgrammeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (LinearProgressIndicator) bindings[5]);
        // Clears the binding tag that mapBindings used to place this view in its slot.
        titleText.setTag(null);
        this.timeText.setTag(null);
        descriptionText.setTag(null);
        this.itemLayout.setTag(null);
        progressImage.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind.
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Copying and clearing the flags in one locked step means a change that arrives during
            // the bind sets a fresh bit and triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        Programme programme = this.programme;
        // Mask 3 covers bit 1 and the full-rebind bit 2; with either set, every view below is
        // refreshed.
        boolean changed = (j & 3) != 0;
        boolean z = false;
        String str = null;
        String str2 = null;
        String str3 = null;
        if (changed) {
            str = EpgUtils.formatStartTime(programme) + " - " + EpgUtils.formatEndTime(programme);
            // running when start <= now < end, on the same zone basis as EpgInfoBinding's progress
            long nowEpoch = org.threeten.bp.LocalDateTime.now().toEpochSecond(org.threeten.bp.ZoneOffset.of("Z"));
            // Example: start at epoch 1000 and end at 2000; now 1500 gives true, now 2000 gives
            // false because the end is excluded, and a missing start or end gives false without
            // parsing.
            z = programme.start != null && programme.end != null && EpgUtils.parseToEpoch(programme.start) <= nowEpoch && nowEpoch < EpgUtils.parseToEpoch(programme.end);
            Desc desc = programme.desc;
            List<Title> titles = programme.titles;
            str3 = desc != null ? desc.text : null;
            Title title = null;
            // Only the first title in the list is used; an empty list gives none.
            if (titles != null && !titles.isEmpty()) {
                title = titles.get(0);
            }
            if (title != null) {
                str2 = title.text;
            }
        }
        if (changed) {
            TextViewBindingAdapter.setText(titleText, str);
            TextViewBindingAdapter.setText(this.timeText, str3);
            TextViewBindingAdapter.setText(descriptionText, str2);
            // Any programme that is not running, or that lacks a start or end, passes false here.
            AppUtils.setVisibleOrInvisible(progressImage, z);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports false for every variable id, so a generic setVariable call sets nothing on this
        // row.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    /** Inflates item_epg_program (the EPG guide's rows) through the app's binder mapper. */
    public static EpgProgrammeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.xcloudtv.zeentv.R.layout.item_epg_program, parent, attach);
    }
}
