package com.welvania.iptv.ui.view.myfilmsvod.adapter

/** The ObleRel movie grid's adapter: poster, title and favourite mark per movie. */
typealias VodAdapter4ObleRel = app.ui.vod.oblerel.MovieAdapter

/** The ObleRel genre list's adapter: a genre's name, or the logo of a streaming-service genre. */
typealias VodGenreAdapter4ObleRel = app.ui.vod.oblerel.GenreAdapter
