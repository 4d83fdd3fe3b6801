/*
 * Handles taps in the kids genre list: it marks the tapped genre as selected, clears the grid,
 * then picks how to fill the grid from the genre's id. Id -21 shows the fragment's film items at
 * once. Ids -20 and -3 launch loading coroutines in the fragment's lifecycle scope. Any other id
 * leaves the grid empty.
 */
package app.kids.collect

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import com.welvania.iptv.api.models.oblerel.ObleRelItems
import app.ui.binding.GenreListBinding
import app.ui.kids.adapter.ObleRelItemAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import com.welvania.iptv.ui.view.kids.KidsFragment

class KidsGenreClickListener(private val fragment: KidsFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        fragment.genreAdapter.selectedPosition = position
        fragment.genreAdapter.notifyDataSetChanged()
        (fragment.binding!! as GenreListBinding).kidsGrid.adapter = null

        val genres = fragment.genreAdapter.items[position]
        val filmList = Ref.ObjectRef<ArrayList<ObleRelItems>>()
        filmList.element = ArrayList()

        when (genres.id) {
            -21 -> {
                filmList.element!!.addAll(fragment.filmItems)
                // The adapter gets a newly built list rather than filmItems itself, so later
                // changes to filmItems don't change the grid's list.
                fragment.kidsAdapter = ObleRelItemAdapter(fragment.requireContext(), filmList.element!!)
                (fragment.binding!! as GenreListBinding).kidsGrid.adapter = fragment.kidsAdapter
            }
            -20 -> fragment.lifecycleScope.launch { loadGenre(fragment) }
            -3 -> fragment.lifecycleScope.launch { loadGenreInto(fragment, filmList) }
        }
    }
}
