package com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo

import androidx.room.CoroutinesRoom
import app.core.repository.SeriesRepository
import app.data.favorite.SeriesFav
import app.db.dao.InsertSeriesFavCallable
import app.db.dao.SeriesDaoImpl
import app.db.dao.UpdateFirstLongCallable

/** Marks a series as favourite (a series_fav row), as the info screen's favourite button does. */
suspend fun SeriesRepository.insertFavorite(seriesFav: SeriesFav) {
    val dao = seriesDao as SeriesDaoImpl
    CoroutinesRoom.execute(dao.db, true, InsertSeriesFavCallable(dao, seriesFav))
}

/** Removes a series from the favourites. */
suspend fun SeriesRepository.deleteFavorite(seriesId: Long) {
    val dao = seriesDao as SeriesDaoImpl
    CoroutinesRoom.execute(dao.db, true, UpdateFirstLongCallable(dao, seriesId))
}
