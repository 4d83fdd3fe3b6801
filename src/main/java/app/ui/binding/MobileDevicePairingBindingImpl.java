/*
 * Concrete pairing binding. Slots 1 to 4 of the bindings array are the device text views, located
 * by binding tag; slots 5 to 23 come from the id map, and slot 0 is the root. executeBindings
 * reads brand, MAC id, serial number and model from deviceInfo and writes them into the text views
 * when bit 0x1 or 0x2 is set. invalidateAll, setting 0x2, is the only method here that sets a bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.mobilesettings.MobileDeviceInfo;
import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class MobileDevicePairingBindingImpl extends MobileDevicePairingBinding {

    /**
     * Ids of the views with no binding expression, mapped to slots 5 to 23; slots 1 to 4 are left
     * to tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.gl_language, 5);
        viewIdMap.put(R.id.gl_hor_middle, 6);
        viewIdMap.put(R.id.gl_right, 7);
        viewIdMap.put(R.id.gl_network_up, 8);
        viewIdMap.put(R.id.gl_network_down, 9);
        viewIdMap.put(R.id.tv_download_title, 10);
        viewIdMap.put(R.id.iv_playstore, 11);
        viewIdMap.put(R.id.iv_appstore, 12);
        viewIdMap.put(R.id.device_not_connected, 13);
        viewIdMap.put(R.id.tv_download_message, 14);
        viewIdMap.put(R.id.iv_qr_code, 15);
        viewIdMap.put(R.id.progress, 16);
        viewIdMap.put(R.id.device_connected, 17);
        viewIdMap.put(R.id.tv_device_info_title, 18);
        viewIdMap.put(R.id.brand_default, 19);
        viewIdMap.put(R.id.model_default, 20);
        viewIdMap.put(R.id.mobile_mac_def, 21);
        viewIdMap.put(R.id.mobile_sn_def, 22);
        viewIdMap.put(R.id.btn_pair, 23);
    }

    public final ConstraintLayout root;

    /**
     * -1 makes the binding pending from creation. The constructor's invalidateAll resets it to 2,
     * and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    public MobileDevicePairingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root, four tagged text views and the 19 ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private MobileDevicePairingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so the indexes jump around.
        // For example, slot 19 goes first as brandDefault, and slot 1 becomes tvDeviceInfo, which
        // the base stores as brandText.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[19], (AppCompatButton) bindings[23], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[13], (Guideline) bindings[6], (Guideline) bindings[5], (Guideline) bindings[9], (Guideline) bindings[8], (Guideline) bindings[7], (AppCompatImageButton) bindings[12], (AppCompatImageButton) bindings[11], (AppCompatImageView) bindings[15], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[20], (ProgressBar) bindings[16], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[10]);
        // The base pairing binding has no field for slot 0, so the root is kept here.
        this.root = (ConstraintLayout) bindings[0];
        // Only the root and the four text views written by executeBindings have their tags
        // cleared.
        this.root.setTag(null);
        this.modelText.setTag(null);
        this.macText.setTag(null);
        this.serialText.setTag(null);
        this.brandText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Local copy of the flags, taken and cleared under the lock, so flag changes made from
        // another thread during the pass are not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MobileDeviceInfo deviceInfo = this.deviceInfo;
        String brand = null;
        String macId = null;
        String sn = null;
        String model = null;

        // With deviceInfo null, all four strings stay null and each text view ends up showing no
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (deviceInfo != null) {
                    brand = deviceInfo.getBrand();
                    macId = deviceInfo.getMacId();
                    sn = deviceInfo.getSn();
                    model = deviceInfo.getModel();
                }


        }
        // A pass whose snapshot is 0, for example one that follows a pass that already cleared the
        // flags, writes no view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.modelText, macId);
            TextViewBindingAdapter.setText(this.macText, model);
            TextViewBindingAdapter.setText(this.serialText, sn);
            TextViewBindingAdapter.setText(this.brandText, brand);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which the 0x3 mask in executeBindings accepts, so every text view
            // is rewritten from the current deviceInfo.
            dirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // deviceInfo is not a layout variable here, so every id is refused and the field is set
        // only by direct assignment.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind through this
        // method.
        return false;
    }
}
