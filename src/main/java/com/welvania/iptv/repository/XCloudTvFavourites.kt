package com.welvania.iptv.repository

import app.core.repository.IptvRepository

// The favourite calls of IptvRepository under the names the xcloud detail screens use: the
// profile-keyed ones (set/del) and the device-keyed ones of the demo flavour (add/del).
fun IptvRepository.addFavourite(contentId: String) = setFavourite(contentId)

fun IptvRepository.saveFavourite(contentId: String) = addFavourite4Iptv(contentId)

fun IptvRepository.removeFavourite(contentId: String) = delFavourite4Iptv(contentId)
