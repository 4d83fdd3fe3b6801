/*
 * View model that keeps the RedIptvRepository it is given. Both constructor arguments are
 * null-checked, but only the repository is stored.
 */
package com.welvania.iptv.ui.view.settings;

import android.content.Context;

import com.welvania.iptv.base.BaseVM;

import app.core.repository.RedIptvRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MobileDeviceVM extends BaseVM {
    public final RedIptvRepository redIptvRepository;

    public MobileDeviceVM(final Context context,
                          final RedIptvRepository redIptvRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(redIptvRepository, "redIptvRepository");

        this.redIptvRepository = redIptvRepository;
    }
}
