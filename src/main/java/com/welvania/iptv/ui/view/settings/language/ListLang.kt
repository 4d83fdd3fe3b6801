package com.welvania.iptv.ui.view.settings.language

import app.data.languages.LanguagesHolder

/** A language as the player matches it: its code (the DEFAULT_* preferences) and its display name. */
data class LangItem(val code: String?, val name: String?)

/** The catalogue's languages (loaded with the ObleRel index), as code and name; null before. */
val listLang: List<LangItem>?
    get() = LanguagesHolder.languages?.map { LangItem(it.code, it.title) }
