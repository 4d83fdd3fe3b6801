/*
 * View model built from a CineflixRepository and a RepositoryBundle, neither of which it keeps. It
 * declares no fields, so any state it has comes from BaseVM.
 */
package com.welvania.iptv.ui.view.adult;

import com.welvania.iptv.base.BaseVM;

import androidx.lifecycle.MutableLiveData;

import app.core.repository.CineflixRepository;
import app.core.repository.RepositoryBundle;

import java.util.ArrayList;

public final class AdultVM extends BaseVM {
    public AdultVM(CineflixRepository cineflixRepository, RepositoryBundle tvRepository) {
        super();
        // The holders are created but not stored.
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new ArrayList<>();
        new MutableLiveData<>();
    }
}
