/*
 * Holds the activation screen's views and the values shown in them, for a subclass that implements
 * the five abstract setters and the binding work. The constructor takes every view already cast
 * and stores it in a final field; the nullable public fields carry the device, access, date and
 * duration values. setEndDate and setDurationMonths forward to setExpireDate and setDuration, and
 * two getters hand out the code field and the connect button under other names. requestRebind is
 * made public, so code outside the binding can ask for a redraw after changing a value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.device.DeviceInfo;

import com.welvania.iptv.api.models.access.AccessInfo;

/**
 * Base of the fragment_user_settings binding (the activation screen): the user code input, the
 * device and subscription texts and the package rows.
 */
public abstract class FragmentUserSettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnConnect;
    /** constraintlayout_user: the frame around the user code input. */
    @NonNull
    public final ConstraintLayout userCodeFrame;
    /** edittext_user_code */
    @NonNull
    public final AppCompatEditText userCodeInput;
    @NonNull
    public final Guideline glLanguage;
    @NonNull
    public final Guideline glNetworkDown;
    @NonNull
    public final Guideline glNetworkUp;
    @NonNull
    public final Guideline glRight;
    /** ll_package_titles */
    @NonNull
    public final LinearLayout packageTitlesLayout;
    /** ll_packages: one row per package is added here. */
    @NonNull
    public final LinearLayout accessInfoContainer;
    @NonNull
    public final AppCompatTextView macText;
    @NonNull
    public final AppCompatTextView macHeader;
    @NonNull
    public final AppCompatTextView packageText;
    @NonNull
    public final AppCompatTextView serialNumberHeader;
    @NonNull
    public final AppCompatTextView serialNumberText;
    @NonNull
    public final AppCompatTextView startExpireDateText;
    @NonNull
    public final AppCompatTextView statusHeader;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView subscriptionIdHeader;
    @NonNull
    public final AppCompatTextView textView32;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final AppCompatTextView subscriptionIdText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView tvDuration;
    @NonNull
    public final AppCompatTextView tvPackage;
    @NonNull
    public final AppCompatTextView tvStartExpireDate;

    /**
     * Nothing in this class assigns these fields; they start null, so readers must handle null.
     */
    @Nullable
    public DeviceInfo deviceInfo;
    @Nullable
    public String startDate;
    @Nullable
    public AccessInfo accessInfo;
    @Nullable
    public String expireDate;
    @Nullable
    public String duration;

    /**
     * Stores each view as given. Sixteen parameters are AppCompatTextView and four are Guideline,
     * so argument order alone decides which view lands in which field, and a swap still compiles.
     */
    public FragmentUserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnConnect
        , ConstraintLayout userCodeFrame
        , AppCompatEditText userCodeInput
        , Guideline glLanguage
        , Guideline glNetworkDown
        , Guideline glNetworkUp
        , Guideline glRight
        , LinearLayout packageTitlesLayout
        , LinearLayout accessInfoContainer
        , AppCompatTextView macText
        , AppCompatTextView macHeader
        , AppCompatTextView packageText
        , AppCompatTextView serialNumberHeader
        , AppCompatTextView serialNumberText
        , AppCompatTextView startExpireDateText
        , AppCompatTextView statusHeader
        , AppCompatTextView statusText
        , AppCompatTextView subscriptionIdHeader
        , AppCompatTextView textView32
        , AppCompatTextView textView4
        , AppCompatTextView subscriptionIdText
        , AppCompatTextView durationText
        , AppCompatTextView tvDuration
        , AppCompatTextView tvPackage
        , AppCompatTextView tvStartExpireDate
    ) {
        // The local field count sizes the slots that ViewDataBinding keeps for observable fields
        // the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnect = btnConnect;
        this.userCodeFrame = userCodeFrame;
        this.userCodeInput = userCodeInput;
        this.glLanguage = glLanguage;
        this.glNetworkDown = glNetworkDown;
        this.glNetworkUp = glNetworkUp;
        this.glRight = glRight;
        this.packageTitlesLayout = packageTitlesLayout;
        this.accessInfoContainer = accessInfoContainer;
        this.macText = macText;
        this.macHeader = macHeader;
        this.packageText = packageText;
        this.serialNumberHeader = serialNumberHeader;
        this.serialNumberText = serialNumberText;
        this.startExpireDateText = startExpireDateText;
        this.statusHeader = statusHeader;
        this.statusText = statusText;
        this.subscriptionIdHeader = subscriptionIdHeader;
        this.textView32 = textView32;
        this.textView4 = textView4;
        this.subscriptionIdText = subscriptionIdText;
        this.durationText = durationText;
        this.tvDuration = tvDuration;
        this.tvPackage = tvPackage;
        this.tvStartExpireDate = tvStartExpireDate;
    }

    /**
     * Implemented by a subclass; all five setters accept null.
     */
    public abstract void setDeviceInfo(@Nullable DeviceInfo deviceInfo);

    public abstract void setStartDate(@Nullable String startDate);

    public abstract void setAccessInfo(@Nullable AccessInfo accessInfo);

    public abstract void setExpireDate(@Nullable String expireDate);

    public abstract void setDuration(@Nullable String duration);

    /** The subscription's end date: the same value as expireDate. */
    public void setEndDate(@Nullable String endDate) {
        // Forwards the value unchanged, so end date and expire date are one value: whichever of
        // setEndDate and setExpireDate runs last wins.
        setExpireDate(endDate);
    }

    /** The subscription's length in months, shown in durationText. */
    public void setDurationMonths(@Nullable String durationMonths) {
        // Passes the string through untouched, so any month formatting is the caller's job: "12"
        // reaches setDuration as "12".
        setDuration(durationMonths);
    }

    /** The user code field under the name the settings screen uses. */
    public AppCompatEditText getCodeEditText() {
        // Returns the same object as userCodeInput, not a copy, so listeners set here act on that
        // field.
        return userCodeInput;
    }

    /** The connect button, which submits the user code. */
    public AppCompatButton getSubmitButton() {
        return btnConnect;
    }

    /** Public, so that the screen's observers can ask for a rebind after setting a field. */
    @Override
    public void requestRebind() {
        // Only widens access from protected to public. ViewDataBinding then schedules
        // executeBindings for a later frame instead of running it at once.
        super.requestRebind();
    }
}
