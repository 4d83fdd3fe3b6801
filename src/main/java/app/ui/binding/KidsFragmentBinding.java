package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.xcloudtv.zeentv.R;

/**
 * Binds a title into the page and into the included header binding at slot 4.
 */
public class KidsFragmentBinding extends GenreListBinding {

    /**
     * Slot 4 is filled with the kids_fragment_header binding. Its index must match the bindings[4]
     * cast in the private constructor.
     */
    public static final e1.k.h includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView headerImage;

    static {
        // 12 must equal the slot count passed in the constructor (0 through 11).
        includedLayouts = new e1.k.h(12);
        includedLayouts.a(0
                , new String[] {"kids_fragment_header"}
                , new int[] {4}
                , new int[] {R.layout.kids_fragment_header});
        viewIdMap = new SparseIntArray();
        // Slots 0–4 are not listed here: 0 is the root, 1–3 are read directly, and 4 is the
        // included header.
        viewIdMap.put(R.id.header_gap_textview, 10);
        viewIdMap.put(R.id.kidsGridView, 5);
        viewIdMap.put(R.id.vodGenres, 6);
        viewIdMap.put(R.id.vodVerticalText, 7);
        viewIdMap.put(R.id.kidsGenre, 8);
        viewIdMap.put(R.id.page_no_constraint, 9);
        viewIdMap.put(R.id.progress, 11);
    }

    public KidsFragmentBinding(e1.k.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private KidsFragmentBinding(e1.k.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (app.ui.binding.SimpleItemBinding) bindings[4]
                , (android.widget.ListView) bindings[8]
                , (android.widget.GridView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.ListView) bindings[6]
                , (com.welvania.iptv.util.VerticalTextView) bindings[7]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        // link the included header binding to this one
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            headerBinding.m = this;
        }

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.headerImage.setTag(null);
        this.pageNumber.setTag(null);
        this.headerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // 0xa0 is 0x20 (setTitle) or 0x80 (k()), so the header also gets the title on the first
        // pass.
        if ((dirtyFlags & 0xa0L) != 0) {
            // pass the title on to the included header
            KidsFilterBinding headerBinding = (KidsFilterBinding) this.headerBinding;
            // The header's field is written before its dirty bit, so its own pass reads the new
            // title.
            headerBinding.title = title;
            synchronized(headerBinding) {
                headerBinding.dirtyFlags |= 0x4L;
            }
            headerBinding.b(30);
            headerBinding.p();
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on the 0x80 pass, so after k() and not on later title changes.
            AppUtils.loadStatusImage(this.headerImage, 2);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // null is passed on every pass that has 0x4 or 0x80 pending.
            e1.h.b.n.M(this.pageNumber, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // null is passed on every pass that has 0x2 or 0x80 pending.
            e1.h.b.n.M(this.headerText, null);
        }
        // Called last, after the header's title has been written above.
        this.headerBinding.f();
    }

    @Override
    public boolean i() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included header's pending bits count as pending work for this binding.
        if (headerBinding.i()) {
            return true;
        }
        return false;
    }

    @Override
    public void k() {
        synchronized(this) {
            // This replaces the bits, then resets the header as well, so both start the next pass
            // from their initial state.
            this.dirtyFlags = 0x80L;
        }
        this.headerBinding.k();
        p();
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        b(30);
        super.p();
    }

    @Override
    public void r(e1.r.z lifecycleOwner) {
        super.r(lifecycleOwner);
        // The lifecycle owner is forwarded to the included header so both bindings share it.
        this.headerBinding.r(lifecycleOwner);
    }
}
