package app.ui.leanback.presenters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.leanback.widget.Presenter
import app.ui.binding.CardBaseBinding
import com.welvania.iptv.api.models.xcloudtv.VodListLocal
import com.xcloudtv.zeentv.R

/**
 * The card of one movie or series in a leanback row (item_vod_movie_xcloud): poster, title, year
 * and IMDb score; the "Show More" tile shows its title only.
 */
class VodItemPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding: CardBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_vod_movie_xcloud, parent, false)
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        binding.root.tag = binding
        // The card binds no variables: its first pass (which writes empty texts) runs now, before onBindViewHolder sets them.
        binding.executePendingBindings()
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val vod = item as VodListLocal.Vod
        val binding = viewHolder.view.tag as CardBaseBinding
        binding.titleText.text = vod.title
        binding.yearText.text = vod.year?.toString() ?: ""
        binding.scoreLabel.text = vod.imdbScore ?: ""
        binding.favIcon.visibility = if (vod.isFav == true) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
