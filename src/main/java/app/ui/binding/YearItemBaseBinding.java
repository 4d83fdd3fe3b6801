/*
 * Abstract data-binding base for a year grid cell. It holds the root ConstraintLayout, the year
 * TextView and the bound year object. inflate builds the year item layout through
 * ViewDataBinding.inflateInternal with a null component. The concrete YearItemBinding shows the
 * year's string once setYear supplies an object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.xcloudtv.zeentv.R;

public abstract class YearItemBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView yearText;

    public CineflixYear year;
    /** The row under the name the ObleRel year grid (ui.yeargrid.YearAdapter) uses. */
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    public abstract void setYear(@androidx.annotation.Nullable CineflixYear year);


    public static YearItemBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // the read only forces the holder class to initialize
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The layout id is given directly, and the cast throws ClassCastException if that layout
        // binds to another class.
        return (YearItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_year, root, attachToRoot, null);
    }

    public YearItemBaseBinding(Object bindingComponent, View view, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout root,
            androidx.appcompat.widget.AppCompatTextView yearText

    ) {
        super(bindingComponent, view, localFieldCount
        );
        this.root = root;
        // itemLayout is the same object as root, so both names reach one view.
        this.itemLayout = root;
        this.yearText = yearText;
    }

}
