package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.xcloudtv.zeentv.R;

/**
 * Shows the name of the bound country or language entry in titleText.
 */
public class CountryLanguageBinding3 extends CountryLanguageBinding2 {

    public long dirtyFlags = -1L;

    public CountryLanguageBinding3(@NonNull e1.k.c bindingComponent,
            @NonNull View root) {
        // With no id map, only two slots are built: the root at 0 and the text view at 1.
        this(bindingComponent, root, n(bindingComponent, root, 2, null, null));
    }

    private CountryLanguageBinding3(e1.k.c bindingComponent, View root,
            Object[] mapped) {
        super(bindingComponent, root, 0, (ConstraintLayout) mapped[0], (AppCompatTextView) mapped[1]);
        countryRoot.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public void e() {
        long pending;
        synchronized (this) {
            pending = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        IndexLocal.CountryAndLanguage item = this.countryLanguage;
        String name = null;

        // Mask 3 covers bit 2, set by k(), plus bit 1. A null item still writes to the view,
        // passing a null name.
        if ((pending & 3L) != 0 && item != null) {
            name = item.name;
        }

        if ((pending & 3L) != 0) {
            e1.h.b.n.M(this.titleText, name);
        }
    }

    public boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void k() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        super.p();
    }
}
