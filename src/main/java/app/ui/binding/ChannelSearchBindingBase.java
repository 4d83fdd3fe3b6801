/*
 * Abstract data binding that keeps the views of a screen showing items in both a list view and a
 * grid view, along with a category label, a header layout, an empty-state text, a nested toolbar
 * binding and a vertical text view. Title, subtitle and description reach the screen through the
 * abstract setters that subclasses implement. The public string fields beside them have no change
 * tracking in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.util.VerticalTextView;

public abstract class ChannelSearchBindingBase extends ViewDataBinding {
    public ChannelSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView subtitleView, AppCompatTextView categoryText, ConstraintLayout container, LinearLayout headerLayout, LinearLayout toolbarContainer, AppCompatTextView emptyText, VodDetailsBaseBinding toolbarBinding, ListView channelList, GridView gridView, VerticalTextView verticalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryText = categoryText;
        this.container = container;
        this.headerLayout = headerLayout;
        this.progress = headerLayout;
        this.emptyText = emptyText;
        this.toolbarBinding = toolbarBinding;
        this.channelList = channelList;
        this.gridView = gridView;
        this.verticalText = verticalText;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(String description);


    public final AppCompatTextView categoryText;

    public final ConstraintLayout container;

    public final LinearLayout headerLayout;

    /** The same view as headerLayout, under the name the ObleRel series listeners read. */
    public final LinearLayout progress;

    public final AppCompatTextView emptyText;

    /**
     * A nested binding object, so the toolbar's own views are reached through it rather than
     * through fields of this class.
     */
    public final VodDetailsBaseBinding toolbarBinding;

    public final ListView channelList;

    public final GridView gridView;

    public final VerticalTextView verticalText;

    public String title;

    public String subtitle;

    public String description;

    /**
     * Unlike title, subtitle and description, it has no abstract setter here, so only direct
     * writes to the field change it.
     */
    public String label;
}
