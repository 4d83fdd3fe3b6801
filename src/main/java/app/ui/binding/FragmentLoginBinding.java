/*
 * Holds the views of the login screen: a user code field with submit and transfer buttons, title
 * and message texts, MAC address and serial number texts and a QR code image. It has no variable
 * setters, so nothing here fills these views and they are set directly through the fields; the
 * binding comes from inflating fragment_login through DataBindingUtil or from binding a view
 * already inflated from it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xcloudtv.zeentv.R;

/**
 * Base of the fragment_login binding: the user code input, its buttons, the device texts and the QR code.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout guideline only positions the views constrained to it and draws nothing.
     */
    @NonNull
    public final Guideline glLoginMiddle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final AppCompatEditText userCodeInput;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatButton transferButton;
    @NonNull
    public final TextView macAddressText;
    @NonNull
    public final TextView serialNumberText;
    @NonNull
    public final ImageView qrCodeImage;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Guideline glLoginMiddle
        , TextView titleText
        , TextView messageText
        , AppCompatEditText userCodeInput
        , AppCompatButton submitButton
        , AppCompatButton transferButton
        , TextView macAddressText
        , TextView serialNumberText
        , ImageView qrCodeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.glLoginMiddle = glLoginMiddle;
        this.titleText = titleText;
        this.messageText = messageText;
        this.userCodeInput = userCodeInput;
        this.submitButton = submitButton;
        this.transferButton = transferButton;
        this.macAddressText = macAddressText;
        this.serialNumberText = serialNumberText;
        this.qrCodeImage = qrCodeImage;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with root null nothing is attached
        // and no parent layout params apply.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and false, so the caller adds the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        // Returns the binding already set on view if there is one; the cast assumes view comes
        // from fragment_login.
        return (FragmentLoginBinding) DataBindingUtil.bind(view);
    }
}
