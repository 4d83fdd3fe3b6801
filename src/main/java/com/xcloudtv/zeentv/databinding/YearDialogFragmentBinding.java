package com.xcloudtv.zeentv.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;

import com.xcloudtv.zeentv.R;

/**
 * View binding of year_dialog_fragment as the year dialogs use it: the root, the header and the
 * year grid (the Kotlin screen names it yearsGridView, the Java listeners yearGridView).
 */
public final class YearDialogFragmentBinding {
    public final View root;
    public final AppCompatTextView yearHeader;
    public final GridView yearsGridView;
    public final GridView yearGridView;

    private YearDialogFragmentBinding(View root) {
        this.root = root;
        this.yearHeader = root.findViewById(R.id.vod_year_header);
        this.yearsGridView = root.findViewById(R.id.vod_language_grid_view);
        this.yearGridView = yearsGridView;
    }

    public View getRoot() {
        return root;
    }

    public static YearDialogFragmentBinding bind(View view) {
        return new YearDialogFragmentBinding(view);
    }
}
