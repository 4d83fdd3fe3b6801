package app.defaults

import com.welvania.iptv.api.models.xcloudtv.IndexLocal

/**
 * The xcloud content index (genres, languages, countries, departments) that the splash screen
 * loads; the movie and series rows and the genre filters read it from here.
 */
object DefaultIndexHolder {
    @JvmField
    var defaultIndex: IndexLocal.Index = IndexLocal.Index()
}
