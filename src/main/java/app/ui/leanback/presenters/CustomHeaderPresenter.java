/*
 * Leanback row-header presenter that inflates custom_header_layout for each header and writes the
 * row's header name into its text_view. onCreateViewHolder wraps the inflated view in
 * HeaderViewHolder, and onBindViewHolder fills it in after the base class has bound the holder.
 */
package app.ui.leanback.presenters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xcloudtv.zeentv.R;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class CustomHeaderPresenter extends RowHeaderPresenter {

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(item, "item");
        super.onBindViewHolder(viewHolder, item);
        // item must be a ListRow; any other object makes this cast throw ClassCastException.
        HeaderItem headerItem = ((ListRow) item).getHeaderItem();
        TextView textView = (TextView) viewHolder.view.findViewById(R.id.text_view);
        String name = headerItem.getName();
        // A null name leaves whatever text the reused view last held.
        if (name != null) {
            textView.setText(name);
        }
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_header_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        return new HeaderViewHolder(view);
    }

    /**
     * Unbinding only checks the parameter and clears nothing; the text is overwritten on the next
     * bind with a non-null name.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
