/*
 * Abstract binding for the mobile device pairing screen. It keeps the pair button, the connected
 * and not-connected layouts, two store buttons, the QR code image, four device text views and a
 * progress bar. It also holds a MobileDeviceInfo that a subclass copies into the text views.
 * Guidelines, label views and titles are received by the constructor but not stored. requestRebind
 * is widened to public so callers outside the binding can start a pass.
 */
package app.ui.binding;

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

public abstract class MobileDevicePairingBinding extends ViewDataBinding {
    public final AppCompatButton pairButton;
    public final ConstraintLayout deviceConnectedLayout;
    public final ConstraintLayout deviceNotConnectedLayout;
    public final AppCompatImageButton appStoreButton;
    public final AppCompatImageButton playStoreButton;
    public final AppCompatImageView qrCode;

    public final AppCompatTextView modelText;
    public final AppCompatTextView macText;
    public final AppCompatTextView serialText;
    public final ProgressBar progressBar;

    public final AppCompatTextView brandText;

    /**
     * Assigned directly, with no setter. The subclass writes the text views only when bit 0x1 or
     * 0x2 is set, and assigning this field sets neither; invalidateAll, which sets 0x2, makes the
     * next pass pick it up.
     */
    public MobileDeviceInfo deviceInfo;

    public MobileDevicePairingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView brandDefault, AppCompatButton pairButton, ConstraintLayout deviceConnected, ConstraintLayout deviceNotConnected, Guideline glHorMiddle, Guideline glLanguage, Guideline glNetworkDown, Guideline glNetworkUp, Guideline glRight, AppCompatImageButton ivAppstore, AppCompatImageButton ivPlaystore, AppCompatImageView ivQrCode, AppCompatTextView mobileDeviceModel, AppCompatTextView mobileMacDef, AppCompatTextView mobileMacId, AppCompatTextView mobileSnId, AppCompatTextView mobileSnDef, AppCompatTextView modelDefault, ProgressBar progress, AppCompatTextView tvDeviceInfo, AppCompatTextView tvDeviceInfoTitle, AppCompatTextView tvDownloadAppWrittenIn, AppCompatTextView tvDownloadTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pairButton = pairButton;
        this.deviceConnectedLayout = deviceConnected;
        this.deviceNotConnectedLayout = deviceNotConnected;
        this.appStoreButton = ivAppstore;
        this.playStoreButton = ivPlaystore;
        this.qrCode = ivQrCode;
        this.modelText = mobileDeviceModel;
        this.macText = mobileMacId;
        this.serialText = mobileSnId;
        this.progressBar = progress;
        // brandText is the view passed as tvDeviceInfo; brandDefault and the other label views are
        // not kept.
        this.brandText = tvDeviceInfo;
    }

    /** The pairing QR code view (iv_qr_code). */
    public AppCompatImageView getIvQrCode() {
        return qrCode;
    }

    /** Public, so that the screen's observers can ask for a rebind after setting a field. */
    @Override
    public void requestRebind() {
        // Same behaviour as the base method; only the visibility changes.
        super.requestRebind();
    }
}
