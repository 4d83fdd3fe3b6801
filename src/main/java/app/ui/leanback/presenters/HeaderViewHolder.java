/*
 * View holder for CustomHeaderPresenter that adds only a not-null check on the view to
 * RowHeaderPresenter.ViewHolder.
 */
package app.ui.leanback.presenters;

import android.view.View;

import androidx.leanback.widget.RowHeaderPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RowHeaderPresenter.ViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
