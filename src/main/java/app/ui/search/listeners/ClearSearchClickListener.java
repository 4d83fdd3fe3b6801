/*
 * Click handler that empties the SearchDialog's search field and shows a short toast with the
 * search_cleaned string, reading the dialog's binding again on every click.
 */
package app.ui.search.listeners;

import android.widget.Toast;

import app.ui.binding.SearchBarBinding;

import com.welvania.iptv.ui.view.tv.search.SearchDialog;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchClickListener implements android.view.View.OnClickListener {
    public final SearchDialog dialog;

    public ClearSearchClickListener(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        SearchDialog dialog = this.dialog;
        int defaultIndex = SearchDialog.defaultIndex;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        SearchBarBinding searchBarBinding = dialog.binding;
        // A null binding means the dialog's views are not set up yet, so the click throws
        // UninitializedPropertyAccessException instead of touching the field.
        if (searchBarBinding != null) {
            searchBarBinding.searchField.setText("");
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(dialog.requireContext(), dialog.requireContext().getString(R.string.search_cleaned), 0).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
