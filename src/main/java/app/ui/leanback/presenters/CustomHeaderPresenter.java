package app.ui.leanback.presenters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xcloudtv.zeentv.R;

import e1.p.h.c2;
import e1.p.h.e1_2;
import e1.p.h.i2;
import e1.p.h.p1_2;

import kotlin.jvm.internal.Intrinsics;

public final class CustomHeaderPresenter extends i2 {

    /**
     * The item must be a p1_2. A null header name leaves the view's current text unchanged.
     */
    @Override
    public void c(c2.a viewHolder, Object item) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(item, "item");
        super.c(viewHolder, item);
        e1_2 headerItem = ((p1_2) item).a;
        TextView textView = (TextView) viewHolder.a_3.findViewById(R.id.text_view);
        String name = headerItem.a;
        if (name != null) {
            textView.setText(name);
        }
    }

    @Override
    public c2.a d(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the parent attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_header_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        return new HeaderViewHolder(view);
    }

    /**
     * There is nothing to release on unbind beyond the null check.
     */
    @Override
    public void e(c2.a viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
