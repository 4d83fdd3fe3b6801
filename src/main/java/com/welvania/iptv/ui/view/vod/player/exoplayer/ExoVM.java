/*
 * A final view model built on the base class; its constructor takes a repository but stores no
 * fields.
 */
package com.welvania.iptv.ui.view.vod.player.exoplayer;

import com.welvania.iptv.base.BaseCineflixVM;

import app.core.repository.CineflixRepository;

import androidx.lifecycle.MutableLiveData;

public final class ExoVM extends BaseCineflixVM {
    public ExoVM(CineflixRepository cineflixRepository) {
        super();
        new MutableLiveData();
    }


}
