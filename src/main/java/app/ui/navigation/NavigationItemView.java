package app.ui.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.xcloudtv.zeentv.R;

import e1.b.g.m.o;
import e1.b.g.m.z;
import e1.h.j.d1_2;
import e1.h.j.e0;
import e1.h.j.f0;
import e1.h.j.u0;

import k1.j.b.h;

import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint({"RestrictedApi"})
public final class NavigationItemView extends FrameLayout implements z.a {
    public o itemData;
    public final TextView titleView;
    public final ImageView iconView;
    public final View layoutView;
    // -1 means no position has been assigned yet.
    public int itemPosition = -1;
    public static final int[] checkedStateSet = {16842912};

    public NavigationItemView(Context context) {
        super(context);
        h.e(context, "context");
        this.layoutView = LayoutInflater.from(context).inflate(getItemLayoutResId(), this, true);
        this.iconView = (ImageView) this.layoutView.findViewById(R.id.iv_navigation_item_icon);
        this.titleView = (TextView) this.layoutView.findViewById(R.id.tv_navigation_item_label);
    }

    @Override
    public o getItemData() {
        o currentItem = this.itemData;
        if (currentItem != null) {
            return currentItem;
        }
        h.l("itemData");
        throw null;
    }

    public final int getItemLayoutResId() {
        return R.layout.item_navigation;
    }

    public final int getItemPosition() {
        return this.itemPosition;
    }

    @Override
    public int[] onCreateDrawableState(int i) {
        // One extra slot is reserved so the checked state can be merged in without overflowing the
        // array.
        int[] onCreateDrawableState = super.onCreateDrawableState(i + 1);
        o currentItem = this.itemData;
        if (currentItem != null) {
            if (currentItem.isCheckable()) {
                currentItem = this.itemData;
                if (currentItem == null) {
                    h.l("itemData");
                    throw null;
                }
                if (currentItem.isChecked()) {
                    FrameLayout.mergeDrawableStates(onCreateDrawableState, checkedStateSet);
                }
            }
            h.d(onCreateDrawableState, "drawableState");
            return onCreateDrawableState;
        }
        h.l("itemData");
        throw null;
    }

    public final void setItemPosition(int i) {
        this.itemPosition = i;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.titleView.setEnabled(enabled);
        this.iconView.setEnabled(enabled);
        // The pointer icon is applied only on API 24 and later. Disabling the item passes null in
        // its place.
        if (enabled) {
            Context context = getContext();
            int sdkInt = Build.VERSION.SDK_INT;
            // 1002: hand pointer icon
            f0 pointerIcon = sdkInt >= 24 ? new f0(e0.b(context, 1002)) : new f0(null);
            AtomicInteger nextId = d1_2.a_3;
            if (sdkInt >= 24) {
                u0.d(this, pointerIcon.a);
            }
        } else {
            AtomicInteger nextId = d1_2.a_3;
            if (Build.VERSION.SDK_INT >= 24) {
                u0.d(this, null);
            }
        }
    }

    @Override
    public void d(o itemData, int i) {
        h.e(itemData, "itemData");
        this.itemData = itemData;
        setCheckable(itemData.isCheckable());
        setChecked(itemData.isChecked());
        setEnabled(itemData.isEnabled());
        setIcon(itemData.getIcon());
        setTitle(itemData.e);
        setId(itemData.a_3);
        CharSequence contentDescription = itemData.q;
        // An empty description leaves any previously set one in place when the view is rebound.
        if (!TextUtils.isEmpty(contentDescription)) {
            setContentDescription(contentDescription);
        }
        CharSequence tooltipText = itemData.r;
        boolean hasTooltip = false;
        if (tooltipText != null && tooltipText.length() > 0) {
            hasTooltip = true;
        }
        // The tooltip falls back to the title when the item has none.
        if (!hasTooltip) {
            tooltipText = itemData.e;
        }
        // The tooltip is set only above API 23.
        if (Build.VERSION.SDK_INT > 23) {
            e1.b.a.c(this, tooltipText);
        }
        // Hidden items use GONE (8) so they take no layout space.
        setVisibility(!itemData.isVisible() ? 8 : 0);
    }

    public void setIcon(Drawable drawable) {
        // An identical drawable is not set again, which avoids a needless redraw.
        if (drawable != this.iconView.getDrawable()) {
            this.iconView.setImageDrawable(drawable);
        }
    }

    public void setTitle(CharSequence charSequence) {
        this.titleView.setText(charSequence);
    }

    public void setCheckable(boolean checkable) {
        refreshDrawableState();
    }

    public void setChecked(boolean checked) {
        // The selected state mirrors checked, so it follows every rebind.
        refreshDrawableState();
        setSelected(checked);
    }
}
