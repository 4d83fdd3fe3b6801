/*
 * Fills a VOD list screen with bound values and drives the filter layout included in it. Setters
 * for year, language and search set bits 0x20, 0x40 and 0x8 in dirtyFlags, and invalidateAll sets
 * 0x80, a bit every view group's mask includes. executeBindings writes the header count, title and
 * status images, then forwards language and search to includedFilter and runs its bindings in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included
 * binding, so the two refresh and report together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import com.welvania.iptv.util.VerticalTextView;
import com.xcloudtv.zeentv.R;

import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.xcloudtv.zeentv.BR;

public class VodFragmentBindingImpl extends VodListBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray idIndices;

  static {
    // Thirteen slots in all; the vod_fragment_header layout is included under the root in slot 0
    // and its binding lands in slot 5.
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    includedLayouts.setIncludes(
            0,
            new String[] {
              "vod_fragment_header"
            },
            new int[] {
              5
            },
            new int[] {
              R.layout.vod_fragment_header
            });
    // Slots 6 to 12 come from these ids.
    idIndices = new SparseIntArray();
    idIndices.put(R.id.vodGridView, 6);
    idIndices.put(R.id.vodGenres, 7);
    idIndices.put(R.id.vodVerticalText, 8);
    idIndices.put(R.id.page_no_constraint, 9);
    idIndices.put(R.id.header_gap_textview, 10);
    idIndices.put(R.id.progress, 11);
    idIndices.put(R.id.progressContent, 12);
  }

  public final AppCompatImageView arrowView;
  public final AppCompatImageView iconView;
  public final ConstraintLayout rootLayout2;

  public long dirtyFlags = -1;

  public VodFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, idIndices));
  }

  // The views are mapped once and passed on by index.
  private VodFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 holds the included header's binding and is passed as the VodDetailsBaseBinding
    // argument.
    super(bindingComponent, root, 1, (AppCompatTextView) bindings[10],(AppCompatTextView) bindings[1],(ConstraintLayout) bindings[9],(LinearLayout) bindings[11],(LinearLayout) bindings[12],(AppCompatTextView) bindings[2],(VodDetailsBaseBinding) bindings[5],(ListView) bindings[7],(GridView) bindings[6],(VerticalTextView) bindings[8]
        );
    // Slots 0, 3 and 4 have no base field, so they are kept here.
    this.rootLayout2 = ((ConstraintLayout) bindings[0]);
    this.rootLayout2.setTag(null);
    this.iconView = ((AppCompatImageView) bindings[3]);
    this.iconView.setTag(null);
    this.arrowView = ((AppCompatImageView) bindings[4]);
    this.arrowView.setTag(null);
    this.titleView.setTag(null);
    this.headerText.setTag(null);
    // Links includedFilter to this binding as a child; skipped when no binding was found for it.
    ViewDataBinding containedBinding_1 = this.includedFilter;
    if (containedBinding_1 != null) {
      setContainedBinding(containedBinding_1);
        }
    root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Within this class only invalidateAll's 0x80 bit reaches the 0x82 mask, so a new addTOFav
    // value shows after invalidateAll.
    String count = this.addTOFav;
    String search = this.search;
    String language = this.language;
    boolean count_null = (count) == (null);
        if ((dirtyFlags &  0x82) != 0) {
          if(count_null) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
      }

        // a missing count is shown as "0"
        String lCount = null;
      // Example: addTOFav "12" shows "12", null shows "0", and an empty string stays empty.
      if ((dirtyFlags &  0x82) != 0) {
            lCount = (count_null) ? ("0") : (count);
      }
      // Both icons are loaded only on a full refresh, as 0x80 is the only bit in this mask.
      if ((dirtyFlags &  0x80) != 0) {
            AppUtils.loadStatusImage(this.iconView, 2);
          AppUtils.loadStatusImage(this.arrowView, 2);
      }
      if ((dirtyFlags &  0x84) != 0) {
            // The title is reset to null on a full refresh.
            TextViewBindingAdapter.setText(this.titleView, null);
      }
      if ((dirtyFlags &  0x82) != 0) {
            TextViewBindingAdapter.setText(this.headerText, lCount);
      }
      // A year change (0x20) checks that includedFilter is a non-null VodFilterBinding, throwing
      // NullPointerException when it is null or ClassCastException when it is another binding
      // type.
      if ((dirtyFlags &  0xa0) != 0) {
            Objects.requireNonNull((VodFilterBinding) this.includedFilter);
      }
      // Passes language to the filter as its season name when language changes (0x40) or on a full
      // refresh.
      if ((dirtyFlags &  0xc0) != 0) {
            this.includedFilter.setSeasonName(language);
      }
      // Passes search as the filter's episode name on a search change (0x8) or a full refresh.
      if ((dirtyFlags &  0x88) != 0) {
            this.includedFilter.setEpisodeName(search);
      }
      // Runs the filter's pending bindings now, so the values just handed over appear in this same
      // pass.
      executeBindingsOn(includedFilter);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
          if (dirtyFlags != 0) {
            return true;
          }
        }
        // Also true when only the included filter has work pending, so callers waiting for a clean
        // state wait for both.
        if (includedFilter.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x80;
    }
    // Invalidates the filter too, so both bindings fully refresh on the next pass.
    includedFilter.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout observes the same lifecycle as this screen.
    this.includedFilter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setYear(String Year) {
    this.year = Year;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setLanguage(String Language) {
    this.language = Language;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setSearch(String Search) {
    this.search = Search;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.year == variableId) {
      setYear((String) variable);
    } else if (BR.language == variableId) {
      setLanguage((String) variable);
    } else if (BR.search == variableId) {
      setSearch((String) variable);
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
