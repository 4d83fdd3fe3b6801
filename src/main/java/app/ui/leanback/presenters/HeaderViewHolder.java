package app.ui.leanback.presenters;

import android.view.View;

import e1.p.h.i2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Header view holder built by CustomHeaderPresenter.d; a null view throws.
 */
public final class HeaderViewHolder extends i2.a {
    public HeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
