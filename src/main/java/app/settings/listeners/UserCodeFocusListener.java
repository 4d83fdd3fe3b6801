/*
 * Swaps the background of the user code frame as focus moves: the focused-input drawable while the
 * watched view holds focus, the selector_text_frame drawable once it loses it. Both branches take
 * the frame from the fragment's binding and load the drawable with the fragment's context, then
 * share the final setBackground call.
 */
package app.settings.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.FragmentUserSettingsBinding;

import com.welvania.iptv.ui.view.settings.UserSettingsFragment;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class UserCodeFocusListener implements View.OnFocusChangeListener {
    public final UserSettingsFragment fragment;

    public UserCodeFocusListener(UserSettingsFragment userSettingsFragment) {
        this.fragment = userSettingsFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ViewGroup userCodeFrame;
        Context context;
        int backgroundRes;
        UserSettingsFragment userSettingsFragment = this.fragment;
        int defaultCode = UserSettingsFragment.defaultCode;
        // Throws at once if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(userSettingsFragment, "this$0");
        if (hasFocus) {
            ViewDataBinding viewDataBinding = userSettingsFragment.binding;
            // Throws if the fragment holds no binding when focus changes.
            Intrinsics.checkNotNull(viewDataBinding);
            userCodeFrame = ((FragmentUserSettingsBinding) viewDataBinding).userCodeFrame;
            context = userSettingsFragment.requireContext();
            backgroundRes = R.drawable.ic_settings_usercode_input_focus;
        } else {
            ViewDataBinding viewDataBinding2 = userSettingsFragment.binding;
            Intrinsics.checkNotNull(viewDataBinding2);
            userCodeFrame = ((FragmentUserSettingsBinding) viewDataBinding2).userCodeFrame;
            context = userSettingsFragment.requireContext();
            backgroundRes = R.drawable.selector_text_frame;
        }
        // Runs for both focus states, so losing focus always restores the default frame drawable.
        userCodeFrame.setBackground(ContextCompat.getDrawable(context, backgroundRes));
    }
}
