/*
 * Looks up the series info screen's views once, when bind is called with an already inflated root.
 * It keeps them in final fields for the screen and its listeners. Nothing is inflated or shared
 * across calls: each bind makes a new holder with fresh lookups. Two fields, seasonGrid and
 * episodeGrid, point at the same grid.
 */
package com.welvania.iptv.ui.view.vod.series_detail.xcloudtv_detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.xcloudtv.zeentv.R;

/**
 * The views of fragment_xcloudtv_series_info under the names SeriesDetailXcouldFragment and its
 * listeners use (its binding class, looked up by id).
 */
public final class SeriesDetailViews {
    private final View root;
    /** The loading mark shown until the detail arrives (the layout's first image). */
    public final AppCompatImageView loading;
    public final ConstraintLayout fragmentMovieCl;
    public final AppCompatImageView imageCard;
    public final AppCompatImageView imageCard2;
    public final AppCompatImageView favInfoIcon;
    public final TextView titleText;
    public final TextView genreText;
    public final TextView countryText;
    public final TextView yearText;
    public final TextView imdbText;
    public final TextView descText;
    public final AppCompatButton playButton;
    public final AppCompatButton trailerButton;
    public final AppCompatButton favInfoButton;
    public final AppCompatButton favInfoButtonDel;
    /** The seasons of the series. */
    public final HorizontalGridView fragmentMovieSeasonGridView;
    /** The episodes of the chosen season (the screen names this grid seasonGrid). */
    public final HorizontalGridView seasonGrid;
    public final HorizontalGridView episodeGrid;

    private SeriesDetailViews(View root) {
        this.root = root;
        // Found by tag rather than id. findViewWithTag searches the root and its descendants and
        // gives null if none carries the tag.
        loading = root.findViewWithTag("binding_1");
        fragmentMovieCl = root.findViewById(R.id.fragment_movie_cl);
        imageCard = root.findViewById(R.id.imageCard1);
        // imageCard2 holds the view with id bacdropImageView.
        imageCard2 = root.findViewById(R.id.bacdropImageView);
        favInfoIcon = root.findViewById(R.id.favInfoIcon);
        titleText = root.findViewById(R.id.vodTitle);
        genreText = root.findViewById(R.id.text_movie_genre);
        countryText = root.findViewById(R.id.text_movie_country);
        yearText = root.findViewById(R.id.text_movie_year);
        imdbText = root.findViewById(R.id.text_movie_imdb);
        descText = root.findViewById(R.id.infoDesc);
        playButton = root.findViewById(R.id.playButton);
        trailerButton = root.findViewById(R.id.trailerButton);
        favInfoButton = root.findViewById(R.id.favInfoButton);
        // findViewById gives null for an id absent from this root, so each of these fields may be
        // null.
        favInfoButtonDel = root.findViewById(R.id.favInfoButtonDel);
        fragmentMovieSeasonGridView = root.findViewById(R.id.seasonGridView);
        seasonGrid = root.findViewById(R.id.epissodeGridview);
        // An alias of seasonGrid: adapters or focus set through either name act on one view.
        episodeGrid = seasonGrid;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Takes the root as given and does no inflation.
     */
    public static SeriesDetailViews bind(View root) {
        return new SeriesDetailViews(root);
    }
}
