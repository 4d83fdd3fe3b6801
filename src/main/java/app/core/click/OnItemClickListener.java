/*
 * Receives a click as the item's position together with the view that was clicked.
 */
package app.core.click;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
