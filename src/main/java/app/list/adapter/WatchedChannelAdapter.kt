/*
 * Shows recently watched channels as list rows. The row at the inherited selectedPosition gets a
 * selected background, and the DVR icon depends on the channel's stream category. The channel
 * number comes from each entry's stored index rather than from the row position, so it stays the
 * same wherever the entry sits in the list.
 */
package app.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import app.ui.binding.WatchedChannelBindingImpl as ItemTvWatchedChannelBinding
import app.util.AppUtils
import com.welvania.iptv.api.models.contentlist.LiveItemWatched
import com.xcloudtv.zeentv.R

class WatchedChannelAdapter(private val context: Context, items: List<LiveItemWatched>) :
    BaseListAdapter<LiveItemWatched>(context, items) {
    /**
     * Keeps the constructor's list so the DVR check can read each entry's liveItem directly.
     */
    private val watchedItems: List<LiveItemWatched> = items
    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View {
        val binding: ItemTvWatchedChannelBinding
        if (contentView == null) {
            binding = ItemTvWatchedChannelBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
        } else {
            binding = contentView.tag as ItemTvWatchedChannelBinding
        }

        if (selectedPosition == position) {
            binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.tv_channellist_selected)
        } else {
            binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.item_list_selector)
        }

        // streams is required here: a null value throws. A null or empty category collapses the
        // DVR icon, and replacing {time} never changes whether the text is empty.
        if ((watchedItems[position].liveItem.streams!!.category?.replace("{time}", "%s") ?: "").isEmpty())
            AppUtils.collapseView(binding.tvDvrIcon)
        else
            AppUtils.showView(binding.tvDvrIcon)

        val item = this.items!![position]
        binding.liveItemWatched = item
        // The stored index is zero-based and kept as text
        binding.channelNumber = this.items!![position].index!!.toInt() + 1
        return binding.root
    }
}
