/*
 * View model that keeps the RedIptvRepository it is given. The Context parameter is accepted but
 * not stored.
 */
package com.welvania.iptv.ui.view.login;

import android.content.Context;

import com.welvania.iptv.base.BaseVM;

import app.core.repository.RedIptvRepository;

public final class TransferVM extends BaseVM {

    /**
     * Final and set once in the constructor, so every instance keeps the same repository for its
     * whole life.
     */
    public final RedIptvRepository redIptvRepository;

    public TransferVM(final Context context, final RedIptvRepository redIptvRepository) {
        this.redIptvRepository = redIptvRepository;
    }
}
