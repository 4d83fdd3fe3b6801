/*
 * Abstract data-binding base that holds the views of a channel list screen (a tab handler binding,
 * a list, a grid, a vertical text label and a container) and exposes each of them again under a
 * second field name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.util.VerticalTextView;

public abstract class ChannelListBaseBinding extends ViewDataBinding {

    public final ChannelCategoryBinding tabHandler;

    public final ListView channelList;

    public final GridView gridView;

    public final VerticalTextView verticalText;

    public final LinearLayout container;

    // The adult VOD screen's names for the same views.
    public final ListView adultGenres;
    public final GridView adultGridView;
    public final VerticalTextView adultVerticalText;
    public final LinearLayout progress;
    public ChannelListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChannelCategoryBinding tabHandler
        , ListView channelList
        , GridView gridView
        , VerticalTextView verticalText
        , LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabHandler = tabHandler;
        this.channelList = channelList;
        this.gridView = gridView;
        this.verticalText = verticalText;
        this.container = container;
        // These four assignments make each second name the very same object as its counterpart, so
        // adultGenres == channelList and progress == container; anything done through one name
        // shows through the other.
        this.adultGenres = channelList;
        this.adultGridView = gridView;
        this.adultVerticalText = verticalText;
        this.progress = container;
    }
}
