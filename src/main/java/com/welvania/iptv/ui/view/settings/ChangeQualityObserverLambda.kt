/*
 * Clears stored quality data by running ClearQualityCallable on the fragment's quality DAO inside
 * a Room transaction.
 */
package com.welvania.iptv.ui.view.settings

import androidx.room.CoroutinesRoom

import app.db.dao.ClearQualityCallable

suspend fun changeQualityObserverLambda(fragment: GeneralSettingsFragment) {
    val dao = fragment.tvViewModel.repository.qualityDao
    CoroutinesRoom.execute(dao.db, true, ClearQualityCallable(dao))
}
