/*
 * Base for list adapters that read straight from the caller's list: the count and items come from
 * it, and each row's id is simply its position.
 */
package app.client.core.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public final List<T> items;
    public int selectedPosition;

    public BaseListAdapter(Context context, List<? extends T> dataSource) {
        this.items = (List<T>) dataSource;
        // Starts at -1, which lies outside every valid position 0..count-1.
        this.selectedPosition = -1;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public T getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

}
