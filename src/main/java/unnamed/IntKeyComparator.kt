package unnamed

import app.ui.leanback.presenters.TitleAndSortHeader
import com.welvania.iptv.api.models.oblerel.ContentList
import com.welvania.iptv.api.models.oblerel.Genres
import com.welvania.iptv.api.models.oblerel.ObleRelItems

/**
 * The comparators the compiler made from `compareBy { ... }` lambdas, told apart by [kind]
 * (R8 merged them into one class). Kind 1: leanback row headers by their sort value (the
 * "Continue To Watch" row has -21 and comes first); equal sorts fall back to the title so that no
 * two rows merge in a sorted map. Other kinds belong to other screens and are added with them.
 */
class IntKeyComparator<T>(private val kind: Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = when (kind) {
        1 -> compareValuesBy(a as TitleAndSortHeader, b as TitleAndSortHeader, { it.sort }, { it.title })
        // ObleRel movies (6, 8), series (10, 12) and genres (7, 11) by their sort value, a null sort first.
        6, 8, 10, 12 -> compareValuesBy(a as ContentList.Result, b as ContentList.Result) { it.sort }
        7, 11 -> compareValuesBy(a as Genres, b as Genres) { it.sort }
        // Adult VOD: the grid's items (2) and genres (3) by their sort value, a null sort first.
        2 -> compareValuesBy(a as ObleRelItems, b as ObleRelItems) { it.sort }
        3 -> compareValuesBy(a as Genres, b as Genres) { it.sort }
        // Kids: the grid's series and movies (4) by their sort value, a null sort first.
        4 -> compareValuesBy(a as ObleRelItems, b as ObleRelItems) { it.sort }
        // ObleRel series info: season names (15) by their number, a season's streams (14, 16, 17)
        // by episode, a null or non-numeric value first.
        15 -> compareValuesBy(a as String, b as String) { it.toIntOrNull() }
        14, 16, 17 -> compareValuesBy(a as com.welvania.iptv.api.models.oblerel.Stream, b as com.welvania.iptv.api.models.oblerel.Stream) { it.episode }
        else -> throw UnsupportedOperationException("IntKeyComparator kind $kind")
    }
}
