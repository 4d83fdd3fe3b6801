package app.ui.vod.oblerel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import app.util.getStreamIconRes
import app.util.makeInvisible
import app.util.showView
import com.welvania.iptv.api.models.oblerel.Genres
import com.welvania.iptv.databinding.ItemVodGenreBinding
import com.xcloudtv.zeentv.R

class GenreAdapter(private val context: Context, data: List<Genres>) : BaseListAdapter<Genres>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val binding: ItemVodGenreBinding

        if (convertView == null){
            binding = ItemVodGenreBinding.inflate(LayoutInflater.from(context),parent,false)
            binding.root.tag = binding
        }
        else{
            binding = convertView.tag as ItemVodGenreBinding
        }

        binding.container.background = ContextCompat.getDrawable(context,if (selectedPosition==position) R.drawable.vod_category_selected else R.drawable.vod_genre_selector)

        val item = items[position]

        // The title is bound even when an icon replaces it; the text view is only hidden.
        binding.setTitle(item.title)
        // A null title skips the lookup, so such a genre always shows its text name.
        val streamIconRes = item.title?.let { getStreamIconRes(it) }
        // Each branch sets both views, so a recycled row always shows exactly one of text and
        // icon.
        if (streamIconRes != null) {
            binding.vodGenreName.makeInvisible()
            binding.vodGenreIcon.showView()
            binding.vodGenreIcon.background = context.getDrawable(streamIconRes)
        } else {
            binding.vodGenreName.showView()
            binding.vodGenreIcon.makeInvisible()
        }
        return binding.root
    }

}
