/*
 * Binds a movie detail screen to an ObleRelItems value, filling four text views from the item's
 * fields. The constructor maps 22 view slots, builds the optional loading include, clears binding
 * tags and calls invalidateAll. That call sets bit 0x2, so the first executeBindings fills every
 * text. executeBindings takes and clears mDirtyFlags under the lock, so any bit set after that
 * point stays for the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.xcloudtv.zeentv.R;
import androidx.annotation.Nullable;

public class MovieDetailBinding6 extends ObleRelListItemBinding {
  /**
   * Id-only views occupy slots 5 to 21; slots 0 to 4 are the root and the four bound text views,
   * which carry binding tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.is_loading, 5);
    sViewsWithIds.put(R.id.fragment_movie_cl, 6);
    sViewsWithIds.put(R.id.testMovieBanner2, 7);
    sViewsWithIds.put(R.id.view2, 8);
    sViewsWithIds.put(R.id.imageCard, 9);
    sViewsWithIds.put(R.id.testimage, 10);
    sViewsWithIds.put(R.id.text_movie_genre, 11);
    sViewsWithIds.put(R.id.text_movie_country, 12);
    sViewsWithIds.put(R.id.imdbIcon, 13);
    sViewsWithIds.put(R.id.btn_movie_watch, 14);
    sViewsWithIds.put(R.id.pb_movie_detail, 15);
    sViewsWithIds.put(R.id.btn_movie_continue, 16);
    sViewsWithIds.put(R.id.pb_movie_progress, 17);
    sViewsWithIds.put(R.id.pb_movie_prosgress, 18);
    sViewsWithIds.put(R.id.testbuttontrailer, 19);
    sViewsWithIds.put(R.id.testbuttonwatchlist, 20);
    sViewsWithIds.put(R.id.bt_remove_history, 21);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public MovieDetailBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private MovieDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is the loading include. IncludeLoadingBinding.bind runs only when that view exists
    // and null is passed otherwise; bind itself throws if the include lacks its progress bar.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[21], (AppCompatButton) bindings[16],
        (AppCompatButton) bindings[14], (ConstraintLayout) bindings[6], (CardView) bindings[9],
        (ImageButton) bindings[13],
        bindings[5] != null ? IncludeLoadingBinding.bind((View) bindings[5]) : null,
        (ProgressBar) bindings[15], (ProgressBar) bindings[17], (TextView) bindings[18], (TextView) bindings[4],
        (ImageView) bindings[7], (TextView) bindings[1], (AppCompatButton) bindings[19],
        (AppCompatButton) bindings[20], (ImageView) bindings[10], (TextView) bindings[12],
        (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[8]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.yearText.setTag(null);
    this.durationText.setTag(null);
    this.castText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObleRelItems item = this.item;
    java.lang.String itemOriginalTitle = null;
    java.lang.String itemImdbScore = null;
    java.lang.String itemDescription = null;
    java.lang.Integer itemYear = null;
    java.lang.String itemYearToString = null;
    // Mask 0x3 covers bit 0x1 and the full-refresh bit 0x2, so either an item change or
    // invalidateAll refills all four texts together.
    long dirtyFlagsAndBitsForItem = dirtyFlags & 0x3L;
    if (dirtyFlagsAndBitsForItem != 0) {
      // With a null item every value stays null, and null is written to all four texts rather than
      // skipped.
      if (item != null) {
        // read item.originalTitle
        itemOriginalTitle = item.getOriginalTitle();
        // read item.imdbScore
        itemImdbScore = item.getImdbScore();
        // read item.description
        itemDescription = item.getDescription();
        // read item.year
        itemYear = item.getYear();
      }
      // The year is boxed, so it is converted only when present: a year of 2019 becomes the string
      // "2019", and a missing year leaves null.
      if (itemYear != null) {
        // read item.year.toString()
        itemYearToString = itemYear.toString();
      }
    }
    if ((dirtyFlagsAndBitsForItem) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemDescription);
      TextViewBindingAdapter.setText(this.yearText, itemOriginalTitle);
      TextViewBindingAdapter.setText(this.durationText, itemImdbScore);
      TextViewBindingAdapter.setText(this.castText, itemYearToString);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable id is accepted; every call returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
