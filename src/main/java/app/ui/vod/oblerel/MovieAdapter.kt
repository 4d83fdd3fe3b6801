/*
 * Builds VOD movie cells from ContentList.Result items using the item_vod_movie_4myfilms layout.
 * Each binding is kept in its root view's tag, so recycled views are bound again instead of
 * inflated. For each item, the adapter shows or collapses the favourite mark according to isFav
 * and passes the whole result to the binding's content variable.
 */
package app.ui.vod.oblerel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.client.core.adapter.BaseListAdapter
import com.xcloudtv.zeentv.R
import app.core.extensions.gone as collapseView
import app.core.extensions.show as showView
import com.welvania.iptv.api.models.oblerel.ContentList
import app.ui.binding.VodItemBinding as ItemVodMovie4myfilmsBinding

class MovieAdapter(private val context: Context, data: List<ContentList.Result>) : BaseListAdapter<ContentList.Result>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val binding: ItemVodMovie4myfilmsBinding

        if (convertView == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_vod_movie_4myfilms,parent,false)
            binding.root.tag = binding
        }
        else{
            binding = convertView.tag as ItemVodMovie4myfilmsBinding
        }

        val content = items[position]
        // Both branches are needed, because a recycled cell may still show the mark of a favourite
        // it held before.
        if(content.isFav){
            binding.vodFavIcon.showView()
        }else{
            binding.vodFavIcon.collapseView()
        }
        binding.setContent(content)

        return binding.root
    }


}

/** item_vod_movie_4myfilms's binding (VodItemBinding): the favourite mark. */
private val ItemVodMovie4myfilmsBinding.vodFavIcon get() = scoreIcon
