/*
 * Watches a PIN input and, once its text has exactly four characters, stores it as the adult PIN
 * in shared preferences, closes the PIN dialog and shows a toast with the new value. Any other
 * length does nothing, and the other two TextWatcher callbacks are empty.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import app.core.dialog.PinDialogHolder;
import app.defaults.SharedPrefs;

import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializersKt;

import app.util.AppUtils;

public final class PinChangeWatcher implements TextWatcher {
    public final GeneralSettingsFragment fragment;
    public final PinDialogHolder pinDialog;

    public PinChangeWatcher(GeneralSettingsFragment generalSettingsFragment, PinDialogHolder pinDialogHolder) {
        this.fragment = generalSettingsFragment;
        this.pinDialog = pinDialogHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String pin = String.valueOf(editable);
        // Length counts characters, not digits, so any four characters pass, and the save runs
        // again on every edit that lands on length 4.
        if (pin.length() == 4) {
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            SharedPreferences preferences = SharedPrefs.getPrefs(context);
            Class<String> valueType = String.class;
            kotlinx.serialization.json.Json serialFormat = SharedPrefs.serialFormat;
            // store the new pin in the shared preferences
            preferences.edit().putString("adult_pin", serialFormat.encodeToString(SerializersKt.serializer(serialFormat.getSerializersModule(), valueType), pin)).apply();
            this.pinDialog.dialog.dismiss();
            // The toast text is the localized new_pin label, then ": ", then the PIN.
            AppUtils.showShortToast(this.fragment, this.fragment.requireContext().getString(R.string.new_pin) + ": " + pin);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
