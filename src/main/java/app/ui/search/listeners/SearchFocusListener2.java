package app.ui.search.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welvania.iptv.ui.view.tv.search.SearchDialog;

/**
 * Focus listener of SearchDialog's search field: the keyboard opens while the field has the
 * focus and closes when it leaves, as the live TV screen's own search field does.
 */
public final class SearchFocusListener2 implements View.OnFocusChangeListener {
    public final SearchDialog dialog;

    public SearchFocusListener2(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        InputMethodManager inputMethod = (InputMethodManager) this.dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            inputMethod.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            inputMethod.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
