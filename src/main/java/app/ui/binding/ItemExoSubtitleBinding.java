/*
 * Abstract binding for a subtitle list item: a root layout, one text view, and a subtitle string
 * that a subclass copies into the text view. The static inflate builds the item_exo_subtitle
 * layout and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;

public abstract class ItemExoSubtitleBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView subtitleText;

    /**
     * Last value given to setSubtitle; ItemExoSubtitleBindingImpl reads it on each binding pass.
     */
    public String subtitle;

    public ItemExoSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.subtitleText = subtitleText;
    }

    public abstract void setSubtitle(String subtitle);

    public static ItemExoSubtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reads the default binding component; the layout is still inflated without one.
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast throws ClassCastException if the binding created for item_exo_subtitle is not
        // an ItemExoSubtitleBinding.
        return (ItemExoSubtitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exo_subtitle, root, attachToRoot, null);
    }
}
