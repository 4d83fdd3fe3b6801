/*
 * Shows live channels as numbered list rows with state icons. The row at the inherited
 * selectedPosition gets a selected background and a visible playing indicator. A favourite flag, a
 * match against the mutable lockedIds list and a non-empty stream category decide whether the
 * favourite, lock and DVR icons show. The lock check also writes isLocked back onto the matching
 * item.
 */
package app.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import app.ui.binding.LiveChannelBinding4 as ItemTvChannelBinding
import app.util.AppUtils
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.xcloudtv.zeentv.R

class TvChannelAdapter(val context: Context, items: List<LiveItem>, var lockedIds: ArrayList<String>?) :
    BaseListAdapter<LiveItem>(context, items) {

    /**
     * Keeps the constructor's list under its own name so the DVR check below reads it directly.
     */
    private val items2 = items

    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View {
        val binding: ItemTvChannelBinding
        if (contentView == null) {
            binding = ItemTvChannelBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
        } else {
            binding = contentView.tag as ItemTvChannelBinding
        }
        if (selectedPosition == position) {
            binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.tv_channellist_selected)
            AppUtils.showView(binding.ivPlayingGif)
        } else {
            binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.item_list_selector)
            AppUtils.makeInvisible(binding.ivPlayingGif)
        }
        if (items[position].isFav == true) AppUtils.showView(binding.tvFavIcon) else AppUtils.collapseView(binding.tvFavIcon)
        // The lock icon is collapsed first and shown again only on a match, so a recycled row
        // never keeps another channel's lock.
        AppUtils.collapseView(binding.tvLockIcon)
        if (!lockedIds.isNullOrEmpty()) {
            // Each locked id is compared with this channel's contentId. A match also sets the
            // item's isLocked flag, and this loop never clears it.
            lockedIds!!.forEach {
                if (items[position].contentId == it) {
                    AppUtils.showView(binding.tvLockIcon)
                    items[position].isLocked = true
                }
            }
        }

        // The DVR icon shows only for a non-empty category, so not for a channel without streams.
        if ((items2[position].streams?.category?.replace("{time}", "%s") ?: "").isEmpty())
            // A null streams or null category falls back to an empty string and collapses the
            // icon. Replacing {time} never changes whether the text is empty.
            AppUtils.collapseView(binding.tvDvrIcon)
        else
            AppUtils.showView(binding.tvDvrIcon)

        val item = items[position]
        binding.liveItem = item
        // The shown number is one-based, so the row at position 0 shows channel 1.
        binding.channelNumber = position + 1
        return binding.root
    }
}
