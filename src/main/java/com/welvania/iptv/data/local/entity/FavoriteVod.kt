package com.welvania.iptv.data.local.entity

/** A favourite movie: the content id of a movie the user marked. */
data class FavoriteVod(val vodId: Long)
