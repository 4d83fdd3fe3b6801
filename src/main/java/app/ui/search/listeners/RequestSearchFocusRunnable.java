/*
 * Runnable that gives input focus to the SearchDialog's search field, reading the dialog's binding
 * when it runs rather than when it is built.
 */
package app.ui.search.listeners;

import app.ui.binding.SearchBarBinding;

import com.welvania.iptv.ui.view.tv.search.SearchDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RequestSearchFocusRunnable implements Runnable {
    public final SearchDialog dialog;

    public RequestSearchFocusRunnable(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        SearchDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        SearchBarBinding searchBarBinding = dialog.binding;
        // If the binding is still null when this runs, it throws
        // UninitializedPropertyAccessException naming binding.
        if (searchBarBinding != null) {
            searchBarBinding.searchField.requestFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
