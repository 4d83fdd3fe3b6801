/*
 * A click on the attached view sends AdultLiveFragment along the navigation action to the adult
 * VOD fragment with no bundle; only the fragment captured at construction is used.
 */
package app.ui.adult.handlers;

import android.view.View;

import com.welvania.iptv.ui.view.adult.AdultLiveFragment;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdultLiveNavClickListener implements View.OnClickListener {
    public final AdultLiveFragment fragment;

    public AdultLiveNavClickListener(AdultLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AdultLiveFragment fragment = this.fragment;
        int staticInit = AdultLiveFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        app.util.AppUtils.navigateTo(fragment, R.id.action_adultLiveFragment_to_adultVodFragment, null, null, null, 14);
    }
}
