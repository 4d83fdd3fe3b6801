/*
 * Binding for a VOD filter header whose subtitle joins an episode name and a season name through a
 * string resource. The constructor maps nineteen slots, seventeen by id and two by binding tag,
 * and hands them to the base class. Setting either name through its setter or through setVariable
 * stores the value, marks a dirty bit, notifies listeners and requests a rebind. executeBindings
 * then formats the subtitle from both current names whenever any of those bits, or the
 * full-refresh bit, is set.
 */
package app.ui.binding;

import android.view.View;

import com.xcloudtv.zeentv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.xcloudtv.zeentv.BR;

public class VodFilterBinding extends app.ui.binding.VodDetailsBaseBinding  {

    /**
     * Slots 2 to 18 by id; slots 0 and 1 come from binding tags.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.header_category_textview_def, 2);
        sViewIds.put(R.id.header_gap_textview, 3);
        sViewIds.put(R.id.header_category_textview, 4);
        sViewIds.put(R.id.ll_language_1, 5);
        sViewIds.put(R.id.tv_fragment_icon_1, 6);
        sViewIds.put(R.id.vodLanguageText, 7);
        sViewIds.put(R.id.v_pipe_2, 8);
        sViewIds.put(R.id.ll_year_2, 9);
        sViewIds.put(R.id.tv_fragment_icon_2, 10);
        sViewIds.put(R.id.vodYearText, 11);
        sViewIds.put(R.id.v_pipe_3, 12);
        sViewIds.put(R.id.ll_search_3, 13);
        sViewIds.put(R.id.tv_fragment_icon_3, 14);
        sViewIds.put(R.id.vodSearchText, 15);
        sViewIds.put(R.id.ll_fav_4, 16);
        sViewIds.put(R.id.tv_fragment_icon_4, 17);
        sViewIds.put(R.id.vodAddToFavText, 18);
    }

    public VodFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewIds));
    }
    private VodFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; the root is slot 0, and the tag-found
        // text in slot 1 is passed fifth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the binding tags on the root and subtitle views, so their tags are free for app
        // code.
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The setters below use 0x4 and 0x1, and the 0xd mask in executeBindings covers
                // all three bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * ORs in bit 0x4 so that earlier pending bits survive; for example, after setEpisodeName the
     * flags go from 0x1 to 0x5.
     */
    @Override
    public void setSeasonName(java.lang.String Name) {
        this.seasonValue = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x1 and property 58; the name is kept in episodeValue, which
     * executeBindings reads.
     */
    @Override
    public void setEpisodeName(java.lang.String Name) {
        this.episodeValue = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the formatted subtitle; it stays null only when no relevant bit is set, and in
        // that case the setText below is skipped too.
        java.lang.String episodeValueJavaLangStringTvSeasonTextResourcesGetStringR_string_vod_filter_textSubtitleTextJavaLangStringEpisodeSubtitleTextJavaLangStringSeasonJavaLangStringEpisodeName = null;
        java.lang.String seasonValue = this.seasonValue;
        java.lang.String episodeValue = this.episodeValue;

        // If only setSeasonName ran since the last pass, 0x4 & 0xd = 0x4, so the subtitle is
        // rebuilt from the new season and the current episode value, even if that is still null.
        if ((dirtyFlags & 0xdL) != 0) {
                // The episode name fills the first format argument and the season name the second.
                episodeValueJavaLangStringTvSeasonTextResourcesGetStringR_string_vod_filter_textSubtitleTextJavaLangStringEpisodeSubtitleTextJavaLangStringSeasonJavaLangStringEpisodeName = subtitleText.getResources().getString(R.string.vod_filter_text, episodeValue, seasonValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, episodeValueJavaLangStringTvSeasonTextResourcesGetStringR_string_vod_filter_textSubtitleTextJavaLangStringEpisodeSubtitleTextJavaLangStringSeasonJavaLangStringEpisodeName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the BR ids to the matching setter, and any other id returns false; a value that
        // is not a String fails the cast with ClassCastException.
        if (BR.seasonName == variableId) {
            setSeasonName((java.lang.String) variable);
        } else if (BR.episodeName == variableId) {
            setEpisodeName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
