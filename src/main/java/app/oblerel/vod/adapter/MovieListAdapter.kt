/*
 * Shows ContentList.Result entries in an adapter-backed list, one ItemVodMovie4myfilmsBinding per
 * row. The binding is stored in the row's root tag, so getView inflates only when no recycled view
 * is passed in and otherwise reuses the stored binding.
 */
package app.oblerel.vod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.welvania.iptv.api.models.oblerel.ContentList
import com.welvania.iptv.databinding.ItemVodMovie4myfilmsBinding

class MovieListAdapter(
    val context: Context,
    dataSource: List<ContentList.Result>
) : BaseAdapter() {

    /**
     * getCount and getView read this on every call, so assigning a new list changes what later
     * calls return.
     */
    var items: List<ContentList.Result>

    init {
        items = dataSource
    }

    override fun getItem(position: Int): ContentList.Result {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            ItemVodMovie4myfilmsBinding.inflate(LayoutInflater.from(context), parent, false)
                    .apply { root.tag = this }
        } else {
            // The cast only holds for recycled views made by the branch above, which set the tag.
            convertView.tag as ItemVodMovie4myfilmsBinding
        }
        binding.content = items[position]
        return binding.root
    }

    override fun getCount(): Int {
        return items.size
    }

}
