/*
 * Navigates from settings to the download-mobile-app screen, with isAndroid set to true in the
 * argument bundle.
 */
package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.MobileFragment;
import com.xcloudtv.zeentv.R;

import app.util.AppUtils;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class MobileAndroidClickListener implements View.OnClickListener {
    public final MobileFragment fragment;

    public MobileAndroidClickListener(MobileFragment mobileFragment) {
        this.fragment = mobileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MobileFragment this$0 = this.fragment;
        int i = MobileFragment.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This listener and the non-Android one use the same navigation action, and they differ
        // only in this one flag.
        Pair[] pairArr = {new Pair<>("isAndroid", Boolean.TRUE)};
        AppUtils.navigateTo(this$0, R.id.action_settingsFragment2_to_downloadMobileAppFragment, BundleKt.bundleOf(pairArr), null, null, 12);
    }
}
