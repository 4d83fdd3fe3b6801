package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xcloudtv.zeentv.R;

/**
 * Binding for a league text view with no bound values; e() only clears the pending bits.
 */
public class LeagueTextBinding extends TitleBarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // league_text fills position 1 of a two-slot array; position 0 is the root passed as
        // leagueRoot.
        viewIdMap.put(R.id.league_text, 1);
    }

    public LeagueTextBinding(@NonNull e1.k.c bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(bindingComponent, root, 2, null, viewIdMap));
    }

    private LeagueTextBinding(e1.k.c bindingComponent, View root, Object[] mapped) {
        super(bindingComponent, root, 0, (TextView) mapped[1], (ConstraintLayout) mapped[0]);
        leagueRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean i() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Sets bit 1 so a first pass runs, even though it writes no view.
     */
    public void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.p();
    }
}
