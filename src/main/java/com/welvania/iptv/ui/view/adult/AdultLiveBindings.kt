package com.welvania.iptv.ui.view.adult

import android.view.View
import app.core.keyevent.KeyPressEvent
import app.ui.binding.ChannelItemBinding
import app.ui.binding.HeaderBinding
import com.tanasi.navigation.widget.NavigationSlideView
import com.welvania.iptv.MainActivity

/** The key event of a remote press, as the adult live screen names it. */
val KeyPressEvent.keyEvent get() = event

/** The adult live header's views under the screen's names. */
val HeaderBinding.headerCategoryTextviewDef: View get() = imageView
val HeaderBinding.headerCategory: View get() = titleText
val HeaderBinding.headerButton: View get() = layout
val HeaderBinding.fragmentTvHeader: View get() = root

/** The adult info bar's views under the screen's names. */
val ChannelItemBinding.infoLayout: View get() = rootLayout
val ChannelItemBinding.infoDvrIcon: View get() = dvrIcon
val ChannelItemBinding.tvVerticalText: View get() = verticalText

/** The side bar, under the name the adult back callback reads it by. */
val MainActivity.SharedState.Companion.sliderView: NavigationSlideView get() = MainActivity.sliderView
