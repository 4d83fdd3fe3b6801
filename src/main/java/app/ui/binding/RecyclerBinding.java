/*
 * Holds a RecyclerView and a TextView, stored as recyclerView and emptyText, for callers that
 * reach them by field.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    public RecyclerBinding(ConstraintLayout rootLayout , RecyclerView recyclerView , TextView textView) {
        this.recyclerView = recyclerView;
        this.emptyText = textView;
    }


    public final RecyclerView recyclerView;

    public final TextView emptyText;
}
