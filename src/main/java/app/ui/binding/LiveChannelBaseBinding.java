/*
 * Abstract data binding for one live TV channel row. It keeps the row's root, two image views, the
 * name and number texts and three plain views, plus two public variables, the channel item and its
 * number, which a subclass reads when it binds.
 */
package app.ui.binding;

import android.view.View;

import com.welvania.iptv.api.models.contentlist.LiveItem;

public abstract class LiveChannelBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatImageView favIcon;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView numberText;
    public final android.view.View dividerTop;
    public final android.view.View dividerBottom;
    public final android.view.View dividerEnd;
    // variables
    public LiveItem liveItem;
    /**
     * Read as is by the subclass's executeBindings; assigning this field does not mark anything
     * dirty or request a rebind by itself.
     */
    public int channelNumber;

    static {
        DEFAULT_VALUE = 0;
    }

    public LiveChannelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatImageView favIcon
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView numberText
        , android.view.View dvrIcon
        , android.view.View favIcon2
        , android.view.View lockIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.favIcon = favIcon;
        this.nameText = nameText;
        this.numberText = numberText;
        // The three trailing parameters are stored under other names: dvrIcon becomes dividerTop,
        // favIcon2 becomes dividerBottom and lockIcon becomes dividerEnd.
        this.dividerTop = dvrIcon;
        this.dividerBottom = favIcon2;
        this.dividerEnd = lockIcon;
    }
}
