/*
 * One row of the navigation menu. It is a FrameLayout that inflates item_navigation, holds its
 * icon and label, and implements MenuView.ItemView so a menu presenter can bind a MenuItemImpl
 * through initialize. Binding copies the item's state onto the view. The checked look comes from
 * the drawable state, which reads the bound item each time it is rebuilt, and from the selected
 * flag. itemData stays unset until the first initialize.
 */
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

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.view.PointerIconCompat;
import androidx.core.view.ViewCompat;

import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"RestrictedApi"})
public final class NavigationItemView extends FrameLayout implements MenuView.ItemView {
    public MenuItemImpl itemData;
    public final TextView titleView;
    public final ImageView iconView;
    public final View layoutView;
    // Stays -1 until setItemPosition is called. This class only stores and returns it.
    public int itemPosition = -1;
    // The item visibility of the last bind, null before the first one.
    private Boolean boundVisible;
    public static final int[] checkedStateSet = {16842912};

    public NavigationItemView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot true, inflate returns the root it was given, so layoutView is this
        // view and the two lookups search its newly added children.
        this.layoutView = LayoutInflater.from(context).inflate(getItemLayoutResId(), this, true);
        this.iconView = (ImageView) this.layoutView.findViewById(R.id.iv_navigation_item_icon);
        this.titleView = (TextView) this.layoutView.findViewById(R.id.tv_navigation_item_label);
    }

    @Override
    public MenuItemImpl getItemData() {
        // Throws UninitializedPropertyAccessException until initialize has stored an item.
        MenuItemImpl currentItem = this.itemData;
        if (currentItem != null) {
            return currentItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemData");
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
        // Asks for one extra slot so that mergeDrawableStates has room to add checkedStateSet
        // without growing the array.
        int[] onCreateDrawableState = super.onCreateDrawableState(i + 1);
        MenuItemImpl currentItem = this.itemData;
        if (currentItem != null) {
            // checkedStateSet is merged only when the bound item is both checkable and checked, so
            // a checked item that isn't checkable draws as unchecked.
            if (currentItem.isCheckable()) {
                currentItem = this.itemData;
                if (currentItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemData");
                    throw null;
                }
                if (currentItem.isChecked()) {
                    FrameLayout.mergeDrawableStates(onCreateDrawableState, checkedStateSet);
                }
            }
            Intrinsics.checkNotNullExpressionValue(onCreateDrawableState, "drawableState");
            return onCreateDrawableState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemData");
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
        if (enabled) {
            Context context = getContext();
            // 1002: hand pointer icon
            PointerIconCompat pointerIcon = PointerIconCompat.getSystemIcon(context, PointerIconCompat.TYPE_HAND);
            ViewCompat.setPointerIcon(this, pointerIcon);
        } else {
            // Passing null drops the custom pointer, so a disabled row falls back to the default
            // one.
            ViewCompat.setPointerIcon(this, null);
        }
    }

    @Override
    public void initialize(MenuItemImpl itemData, int i) {
        Intrinsics.checkNotNullParameter(itemData, "itemData");
        // Must be stored before the setters below. setCheckable and setChecked refresh the
        // drawable state, and that reads itemData, not their arguments.
        this.itemData = itemData;
        setCheckable(itemData.isCheckable());
        setChecked(itemData.isChecked());
        setEnabled(itemData.isEnabled());
        setIcon(itemData.getIcon());
        setTitle(itemData.getTitle());
        setId(itemData.getItemId());
        CharSequence contentDescription = itemData.getContentDescription();
        // An empty or null description leaves whatever description the view already had.
        if (!TextUtils.isEmpty(contentDescription)) {
            setContentDescription(contentDescription);
        }
        CharSequence tooltipText = itemData.getTooltipText();
        // The tooltip falls back to the title when the item's tooltip is null or empty. For
        // example, a null tooltip on an item titled Home gives the tooltip Home.
        boolean hasTooltip = false;
        if (tooltipText != null && tooltipText.length() > 0) {
            hasTooltip = true;
        }
        if (!hasTooltip) {
            tooltipText = itemData.getTitle();
        }
        // The tooltip is applied only on API 24 and above; older versions get none.
        if (Build.VERSION.SDK_INT > 23) {
            TooltipCompat.setTooltipText(this, tooltipText);
        }
        // Hidden items use GONE (8) so they take no layout space. The visibility is set only when
        // the item's own visibility changes, so a view the app hid (the adult entry) stays hidden
        // when a check change rebinds every item.
        if (boundVisible == null || boundVisible != itemData.isVisible()) {
            boundVisible = itemData.isVisible();
            setVisibility(!itemData.isVisible() ? 8 : 0);
        }
    }

    public void setIcon(Drawable drawable) {
        // Skips the call when the same Drawable instance is already shown, so rebinding with an
        // unchanged icon does not reset the image.
        if (drawable != this.iconView.getDrawable()) {
            this.iconView.setImageDrawable(drawable);
        }
    }

    public void setTitle(CharSequence charSequence) {
        this.titleView.setText(charSequence);
    }

    // The argument is unused. Checkability is read from itemData when the drawable state is
    // rebuilt.
    public void setCheckable(boolean checkable) {
        refreshDrawableState();
    }

    public void setChecked(boolean checked) {
        refreshDrawableState();
        // The argument drives only the selected flag; the checked drawable state still comes from
        // itemData.
        setSelected(checked);
    }

    @Override
    public void setShortcut(boolean showShortcut, char shortcutKey) {
        // The bar shows no shortcuts.
    }

    @Override
    public boolean prefersCondensedTitle() {
        return false;
    }

    @Override
    public boolean showsIcon() {
        return true;
    }
}
