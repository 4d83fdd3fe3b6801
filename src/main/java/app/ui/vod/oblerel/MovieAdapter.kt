package app.ui.vod.oblerel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.client.core.adapter.BaseListAdapter
import app.util.collapseView
import app.util.showView
import com.welvania.iptv.api.models.oblerel.ContentList
import com.welvania.iptv.databinding.ItemVodMovie4myfilmsBinding

class MovieAdapter(private val context: Context, data: List<ContentList.Result>) : BaseListAdapter<ContentList.Result>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val binding: ItemVodMovie4myfilmsBinding

        if (convertView == null){
            binding = ItemVodMovie4myfilmsBinding.inflate(LayoutInflater.from(context),parent,false)
            // The binding is kept in the root's tag so recycled rows skip inflation.
            binding.root.tag = binding
        }
        else{
            binding = convertView.tag as ItemVodMovie4myfilmsBinding
        }

        val content = items[position]
        // Both branches run on every bind, so a recycled row never keeps the favourite icon of the
        // item it showed before.
        if(content.isFav){
            binding.vodFavIcon.showView()
        }else{
            binding.vodFavIcon.collapseView()
        }
        binding.setContent(content)

        return binding.root
    }


}
