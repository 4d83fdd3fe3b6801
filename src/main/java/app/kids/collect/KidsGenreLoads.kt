package app.kids.collect

import app.ui.binding.GenreListBinding
import app.ui.kids.adapter.ObleRelItemAdapter
import com.welvania.iptv.api.models.oblerel.ObleRelItems
import com.welvania.iptv.ui.view.kids.KidsFragment
import com.welvania.iptv.ui.view.kids.getIdsByType
import com.welvania.iptv.ui.view.kids.getSavedIds
import com.welvania.iptv.ui.view.kids.repository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/*
 * The two stored genres of the kids grid (KidsGenreClickListener): FAVOURITES and CONTINUE TO
 * WATCH pick their items from the loaded kids items (filmItems), so only kids titles show.
 */

/** FAVOURITES: the kids items whose content id is among the favourite movie ids. */
suspend fun loadGenre(fragment: KidsFragment) {
    val favouriteIds = fragment.kidsViewModel.getSavedIds().first()
    showItems(fragment, ArrayList(fragment.filmItems.filter { it.contentId?.toLong() in favouriteIds }))
}

/** CONTINUE TO WATCH: the kids items the ObleRel player kept a position of (profile 21), into [filmList]. */
suspend fun loadGenreInto(fragment: KidsFragment, filmList: Ref.ObjectRef<ArrayList<ObleRelItems>>) {
    val watchedIds = fragment.kidsViewModel.repository.getIdsByType(21)
    filmList.element.addAll(fragment.filmItems.filter { it.contentId.toString() in watchedIds })
    showItems(fragment, filmList.element)
}

private fun showItems(fragment: KidsFragment, items: ArrayList<ObleRelItems>) {
    fragment.kidsAdapter = ObleRelItemAdapter(fragment.requireContext(), items)
    (fragment.binding as GenreListBinding).kidsGrid.adapter = fragment.kidsAdapter
}
