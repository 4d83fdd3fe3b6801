/*
 * Base binding for the player screen layout. The constructor receives eleven views from the
 * concrete binding and keeps six of them as public final fields: the player view, the backdrop
 * image, the progress layout and the three home texts. The two guidelines, the fragment container
 * and the two plain views are taken but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerFragmentBindingBase extends ViewDataBinding {

  public static final int INVALID_ID = 0;
  public final PlayerView containerExoPlayer;
  public final ImageView ivHomeBackdrop;
  public final LinearLayout progress;
  public final TextView tvHomeDesc;
  public final TextView tvHomeGenre;
  public final TextView tvHomeTitle;

  public PlayerFragmentBindingBase(Object bindingComponent, View root, int localFieldCount,
      PlayerView containerExoPlayer, Guideline guidelineCenter, Guideline guidelineCenter2,
      ImageView ivHomeBackdrop, FragmentContainerView listFragment, LinearLayout progress,
      TextView tvHomeDesc, TextView tvHomeGenre, TextView tvHomeTitle, View view,
      View view1) {
    // ViewDataBinding receives only the component, root and field count; the views are held here.
    super(bindingComponent, root, localFieldCount);
    this.containerExoPlayer = containerExoPlayer;
    this.ivHomeBackdrop = ivHomeBackdrop;
    this.progress = progress;
    this.tvHomeDesc = tvHomeDesc;
    this.tvHomeGenre = tvHomeGenre;
    // Callers reach the player and the texts only through these fields, since the subclass keeps
    // just the root and icon.
    this.tvHomeTitle = tvHomeTitle;
  }

}
