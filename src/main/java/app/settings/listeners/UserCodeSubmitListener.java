/*
 * Handles a click that submits the user code typed on the user settings screen. Empty or blank
 * text, and text shorter than ten characters, each end with a toast and nothing else. Text that
 * passes goes, with the stored Intent, to submitUserCode in a coroutine on the fragment's
 * lifecycle scope, with the SettingsUserCodeVM supplied lazily.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.FragmentUserSettingsBinding;

import com.welvania.iptv.ui.view.settings.SettingsUserCodeVM;
import com.welvania.iptv.ui.view.settings.UserSettingsFragment;
import com.welvania.iptv.ui.view.settings.SubmitUserCodeKt;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UserCodeSubmitListener implements View.OnClickListener {
    public final UserSettingsFragment fragment;
    public final Intent intent;

    public UserCodeSubmitListener(UserSettingsFragment userSettingsFragment, Intent intent) {
        this.fragment = userSettingsFragment;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        UserSettingsFragment userSettingsFragment = this.fragment;
        Intent intent = this.intent;
        int defaultCode = UserSettingsFragment.defaultCode;
        Intrinsics.checkNotNullParameter(userSettingsFragment, "this$0");
        // Both captured values are checked before use, so a listener built with a null fragment or
        // intent fails on click.
        Intrinsics.checkNotNullParameter(intent, "$intent");
        ViewDataBinding viewDataBinding = userSettingsFragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        String userCode = String.valueOf(((FragmentUserSettingsBinding) viewDataBinding).userCodeInput.getText());
        // isBlank also catches whitespace-only input such as "   ", which the length test alone
        // lets through.
        if (userCode.length() == 0 || StringsKt.isBlank(userCode)) {
            String string = userSettingsFragment.requireContext().getString(R.string.usercode_can_not);
            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri….string.usercode_can_not)");
            AppUtils.showShortToast(userSettingsFragment, string);
            return;
        }
        // Length counts characters and the text is not trimmed, so "123456789" (9) is rejected
        // while "abcdefghij" (10) passes; no digit test happens here.
        if (userCode.length() < 10) {
            String string2 = userSettingsFragment.requireContext().getString(R.string.usercode_should_digit);
            Intrinsics.checkNotNullExpressionValue(string2, "requireContext().getStri…ng.usercode_should_digit)");
            AppUtils.showShortToast(userSettingsFragment, string2);
        } else {
            // lazily create the user code view model and hand the code to it in the fragment's scope
            Function0<ViewModelStore> fragmentStore = userSettingsFragment::getViewModelStore;
            Function0<CreationExtras> fragmentExtras = userSettingsFragment::getDefaultViewModelCreationExtras;
            Function0<ViewModelProvider.Factory> fragmentFactory = userSettingsFragment::getDefaultViewModelProviderFactory;
            // The store, extras and factory are method references, read from the fragment only
            // when the lazy value is first resolved; a view model already in the fragment's store
            // is reused rather than recreated.
            Lazy<SettingsUserCodeVM> settingsUserCodeVM = FragmentViewModelLazyKt.createViewModelLazy(userSettingsFragment, Reflection.getOrCreateKotlinClass(SettingsUserCodeVM.class), fragmentStore, fragmentExtras, fragmentFactory);
            // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own
            // dispatcher and is cancelled if the fragment's lifecycle is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(userSettingsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> SubmitUserCodeKt.submitUserCode(userCode, settingsUserCodeVM, userSettingsFragment, intent, continuation));
        }
    }
}
