/*
 * Shared stateless focus listener, reached through INSTANCE, whose handler reads
 * SearchDialog.defaultIndex and takes no other action.
 */
package app.ui.search.listeners;

import com.welvania.iptv.ui.view.tv.search.SearchDialog;

public final class SearchFocusListener implements android.view.View.OnFocusChangeListener {
    public static final SearchFocusListener INSTANCE = new SearchFocusListener();

    @Override
    public final void onFocusChange(android.view.View view, boolean z) {
        int i = SearchDialog.defaultIndex;
    }
}
