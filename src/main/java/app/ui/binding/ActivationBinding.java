/*
 * Data binding for a settings screen that shows device, subscription and package details. Each
 * setter stores its value, sets one dirty bit (deviceInfo 0x1, startDate 0x2, accessInfo 0x4,
 * expireDate 0x8, duration 0x10) and requests a rebind, while invalidateAll sets 0x20, which every
 * display group also tests. executeBindings later takes and clears the bits under the object's
 * lock, derives display strings only for the groups whose bits are set, and then writes them into
 * the text views. The constructor maps all views once, hands them to the superclass and registers
 * the binding on the root view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device.DeviceInfo;

import com.welvania.iptv.api.models.access.AccessInfo;
import com.xcloudtv.zeentv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class ActivationBinding extends FragmentUserSettingsBinding {


    /**
     * Maps layout view ids to their slots in the mapped views array, 8 to 25; slots below 8 do not
     * appear in this table.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.gl_language, 8);
        VIEW_IDS.put(R.id.gl_right, 9);
        VIEW_IDS.put(R.id.gl_network_up, 10);
        VIEW_IDS.put(R.id.gl_network_down, 11);
        VIEW_IDS.put(R.id.textView32, 12);
        VIEW_IDS.put(R.id.constraintlayout_user, 13);
        VIEW_IDS.put(R.id.edittext_user_code, 14);
        VIEW_IDS.put(R.id.btn_connect, 15);
        VIEW_IDS.put(R.id.textView4, 16);
        VIEW_IDS.put(R.id.tv_package, 17);
        VIEW_IDS.put(R.id.tv_duration, 18);
        VIEW_IDS.put(R.id.tv_start_expire_date, 19);
        VIEW_IDS.put(R.id.status_header, 20);
        VIEW_IDS.put(R.id.mac_header, 21);
        VIEW_IDS.put(R.id.serial_number_header, 22);
        VIEW_IDS.put(R.id.subsription_id_header, 23);
        VIEW_IDS.put(R.id.ll_package_titles, 24);
        VIEW_IDS.put(R.id.ll_packages, 25);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ActivationBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the size of the views array, one more than the highest slot, 25, used in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
    }

    // the views are mapped once and shared with the superclass constructor
    private ActivationBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The array is indexed by slot, so each cast must match the view type at that slot in the
        // layout; a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0, (AppCompatButton) views[15],
                (ConstraintLayout) views[13],
                (AppCompatEditText) views[14],
                (Guideline) views[8],
                (Guideline) views[11],
                (Guideline) views[10],
                (Guideline) views[9],
                (LinearLayout) views[24],
                (LinearLayout) views[25],
                (AppCompatTextView) views[5],
                (AppCompatTextView) views[21],
                (AppCompatTextView) views[6],
                (AppCompatTextView) views[22],
                (AppCompatTextView) views[3],
                (AppCompatTextView) views[4],
                (AppCompatTextView) views[20],
                (AppCompatTextView) views[7],
                (AppCompatTextView) views[23],
                (AppCompatTextView) views[12],
                (AppCompatTextView) views[16],
                (AppCompatTextView) views[2],
                (AppCompatTextView) views[1],
                (AppCompatTextView) views[18],
                (AppCompatTextView) views[17],
                (AppCompatTextView) views[19]);

        // The tags on the bound text views and on the root are cleared once the views have been
        // mapped.
        this.macText.setTag(null);

        ConstraintLayout layout = (ConstraintLayout) views[0];

        this.rootLayout = layout;

        this.rootLayout.setTag(null);

        this.serialNumberText.setTag(null);

        this.startExpireDateText.setTag(null);

        this.statusText.setTag(null);

        this.subscriptionIdText.setTag(null);

        this.durationText.setTag(null);

        this.packageText.setTag(null);

        // Registers this binding on the root view under R.id.dataBinding; invalidateAll then
        // schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {

        long dFlags;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String devicemac = null;
        String serialNumber = null;
        String dateRange = null;
        String subscriptionId = null;
        String packageName = null;
        String status = null;
        DeviceInfo device = this.deviceInfo;
        String startDate = this.startDate;
        AccessInfo access = this.accessInfo;
        String expireDate = this.expireDate;
        String duration = this.duration;



        // 0x21 means device info changed or a full invalidation; a null device leaves both strings
        // null, so both views get null text.
        if (((dFlags & 0x21L) != 0L)) {


            if ((device != null)) {

                devicemac = device.macAddressOriginal;
                serialNumber = device.serialNumber;
            }
        }

        if (((dFlags & 0x2AL) != 0L)) {

            // Plain concatenation, so a start of "A" and an expiry of "B" give "A - B", and a
            // missing start gives "null - B"; this is recomputed when either date or a full
            // invalidation (0x2A) is flagged.
            dateRange = (startDate + " - ") + expireDate;
        }

        // 0x24 means access info changed or a full invalidation; only the first package in the
        // list is read.
        if (((dFlags & 0x24L) != 0L)) {


            List<AccessInfo.Package> pk = null;
            AccessInfo.Subscription acs = null;
            AccessInfo.Package pkg = null;

            boolean pkgStatus = false;
            String activate = null;
            if ((access != null)) {

                pk = access.packages;

                acs = access.subscription;
            }
            if ((pk != null)) {

                // getFromList returns null for an out-of-range index, so an empty package list
                // leaves pkg null and the package name null.
                pkg = ViewDataBinding.getFromList(pk, 0);
            }

            if ((acs != null)) {

                subscriptionId = acs.id;
            }
            if ((pkg != null)) {

                activate = pkg.status;

                packageName = pkg.name;
            }
            if ((activate) != null) {

                // Only the exact string "1" counts as active; any other status, or none at all,
                // displays "Deactive".
                pkgStatus = activate.equals("1");
            }
            if ((dFlags) != 0L) {

                if (pkgStatus) {
                    dFlags |= 0x80L;
                } else {
                    dFlags |= 0x40L;
                }
            }


            status = pkgStatus ? "Active" : "Deactive";
        }
        // Views are written only after all strings are computed, each group guarded by the same
        // mask used to compute it, so groups that did not change keep their current text.
        if (((dFlags & 0x21L) != 0L)) {


            TextViewBindingAdapter.setText(this.macText, devicemac);

            TextViewBindingAdapter.setText(this.serialNumberText, serialNumber);
        }
        if (((dFlags & 0x2AL) != 0L)) {


            TextViewBindingAdapter.setText(this.startExpireDateText, dateRange);
        }
        if (((dFlags & 0x24L) != 0L)) {



            TextViewBindingAdapter.setText(this.statusText, status);

            TextViewBindingAdapter.setText(this.subscriptionIdText, subscriptionId);

            TextViewBindingAdapter.setText(this.packageText, packageName);
        }
        // Duration needs no derivation and is written as given whenever bit 0x10 or 0x20 is set.
        if ((dFlags & 0x30L) != 0L) {



            TextViewBindingAdapter.setText(this.durationText, duration);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 or the 0x20 from invalidateAll, counts as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone is enough: every group's mask includes
            // it.
            dirtyFlags = 0x20L;
        }
        requestRebind();

    }

    @Override
    public void setDeviceInfo(@androidx.annotation.Nullable DeviceInfo deviceInfo) {
        // Every setter keeps the same order: store the field, set its bit under the lock, notify
        // observers of the property, then request the rebind that will pick the bit up.
        this.deviceInfo = deviceInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.xcloudtv.zeentv.BR.deviceInfo);
        super.requestRebind();
    }

    @Override
    public void setStartDate(@androidx.annotation.Nullable String startDate) {
        this.startDate = startDate;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.xcloudtv.zeentv.BR.startDate);
        super.requestRebind();
    }

    @Override
    public void setAccessInfo(@androidx.annotation.Nullable AccessInfo accessInfo) {
        this.accessInfo = accessInfo;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.xcloudtv.zeentv.BR.accessInfo);
        super.requestRebind();
    }

    @Override
    public void setExpireDate(@androidx.annotation.Nullable String expireDate) {
        this.expireDate = expireDate;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.xcloudtv.zeentv.BR.expireDate);
        super.requestRebind();
    }

    @Override
    public void setDuration(@androidx.annotation.Nullable String duration) {
        this.duration = duration;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.xcloudtv.zeentv.BR.duration);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id; a value of the wrong type throws ClassCastException at the
        // cast, and an unknown id returns false without changing anything.
        if (BR.deviceInfo == variableId) {
            setDeviceInfo((DeviceInfo) variable);
        } else if (BR.startDate == variableId) {
            setStartDate((String) variable);
        } else if (BR.accessInfo == variableId) {
            setAccessInfo((AccessInfo) variable);
        } else if (BR.expireDate == variableId) {
            setExpireDate((String) variable);
        } else if (BR.duration == variableId) {
            setDuration((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change callbacks never mark anything dirty.
        return false;
    }
}
