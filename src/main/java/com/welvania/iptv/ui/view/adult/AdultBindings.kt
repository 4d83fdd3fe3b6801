package com.welvania.iptv.ui.view.adult

import android.view.View
import app.ui.binding.ChannelCategoryBinding
import app.ui.binding.ChannelListBaseBinding
import com.welvania.iptv.ui.view.myfilmsvod.movies.VodVm4ObleRel

/** The view of the adult VOD screen that hands focus on to the genre list. */
val ChannelListBaseBinding.adultSearch: View get() = adultVerticalText

/** The header's live button, which switches back to adult live. */
val ChannelCategoryBinding.navView: View get() = headerLayout

/** The ObleRel category index the adult VOD grid starts from. */
fun VodVm4ObleRel.getUserCategories() = getUserCategory()
