package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;

/**
 * Splash layout binding. It has no bound variables, so e() only clears the flags.
 */
public class SplashBindingImpl extends VideoBaseBinding {

  public static final SparseIntArray idIndices;

  static {
    idIndices = new SparseIntArray();
    // Slot 1 is the video view and slot 0 the root, which gives the count of 2 at construction.
    idIndices.put(R.id.splash_video_view, 1);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public SplashBindingImpl(e1.k.c bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 2, null, idIndices));
  }

  // The views are mapped once and passed on by index.
  private SplashBindingImpl(e1.k.c bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (VideoView) bindings[1]
        );
    this.rootLayout = ((ConstraintLayout) bindings[0]);
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
        k();
  }

  @Override
  public void e() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean i() {
    synchronized (this) {
          if (dirtyFlags != 0) {
            return true;
          }
        }
        return false;
  }

  @Override
  public void k() {
    synchronized(this) {
        // Assigns rather than ORs, so only 0x1 stays pending.
        dirtyFlags = 0x1L;
    }
    p();
  }

}
