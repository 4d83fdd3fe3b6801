package com.welvania.iptv.ui.view.adult;

import com.welvania.iptv.base.BaseVM;

import e1.r.h0;

import app.core.repository.CineflixRepository;
import app.core.repository.TvRepository;

import java.util.ArrayList;

/**
 * Nothing passed to this constructor is kept, so the view model holds no repository reference.
 */
public final class AdultVM extends BaseVM {
    public AdultVM(CineflixRepository cineflixRepository, TvRepository tvRepository) {
        super();
        // The holders are created but not stored.
        new h0<>();
        new h0<>();
        new h0<>();
        new ArrayList<>();
        new h0<>();
    }
}
