/*
 * Extension properties on MovieFragmentBaseBinding that look up the layout's views by resource id
 * and type them as their widget classes. Each getter runs findViewById on the binding's root on
 * every read, so nothing is cached. The !! makes an id that is missing from the tree throw
 * NullPointerException at the read rather than return null.
 */
package com.welvania.iptv.ui.view.myfilmsvod.series

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MovieFragmentBaseBinding
import com.xcloudtv.zeentv.R

/*
 * fragment_my_films_series_info's views under the names ObleRelSeriesInfoFragment reads. They are
 * found by id: the base binding names its fields by constructor order, not by the views they hold.
 */
val MovieFragmentBaseBinding.q: ImageView get() = root.findViewById<ImageView>(R.id.bacdropImageView)!!
/**
 * The type argument must match the view's class in the layout, because the declared type forces a
 * cast in the getter, so a mismatch throws ClassCastException when the property is read.
 */
val MovieFragmentBaseBinding.r: AppCompatButton get() = root.findViewById<AppCompatButton>(R.id.btn_tv_show_detail_remove_history)!!
val MovieFragmentBaseBinding.s: RecyclerView get() = root.findViewById<RecyclerView>(R.id.epissodeGridview)!!
val MovieFragmentBaseBinding.t: AppCompatButton get() = root.findViewById<AppCompatButton>(R.id.favInfoButton)!!
val MovieFragmentBaseBinding.u: ImageView get() = root.findViewById<ImageView>(R.id.imageCard1)!!
val MovieFragmentBaseBinding.v: TextView get() = root.findViewById<TextView>(R.id.infoDesc)!!
val MovieFragmentBaseBinding.w: View get() = root.findViewById<View>(R.id.fragment_movie_cl)!!
val MovieFragmentBaseBinding.x: ProgressBar get() = root.findViewById<ProgressBar>(R.id.pb_tv_show_detail)!!
val MovieFragmentBaseBinding.y: AppCompatButton get() = root.findViewById<AppCompatButton>(R.id.playButton)!!
/**
 * Repeated reads walk the view tree again each time, so a caller that uses one many times can keep
 * the result in a local variable.
 */
val MovieFragmentBaseBinding.z: RecyclerView get() = root.findViewById<RecyclerView>(R.id.seasonGridView)!!
val MovieFragmentBaseBinding.A: TextView get() = root.findViewById<TextView>(R.id.text_movie_country)!!
val MovieFragmentBaseBinding.B: TextView get() = root.findViewById<TextView>(R.id.text_movie_genre)!!
val MovieFragmentBaseBinding.C: TextView get() = root.findViewById<TextView>(R.id.text_movie_imdb)!!
val MovieFragmentBaseBinding.D: TextView get() = root.findViewById<TextView>(R.id.text_movie_year)!!
val MovieFragmentBaseBinding.E: AppCompatButton get() = root.findViewById<AppCompatButton>(R.id.trailerButton)!!
val MovieFragmentBaseBinding.F: TextView get() = root.findViewById<TextView>(R.id.tv_tv_show_detail_history)!!
/**
 * As with the others, reading this before the root holds the layout's views throws at the !!.
 */
val MovieFragmentBaseBinding.G: TextView get() = root.findViewById<TextView>(R.id.vodTitle)!!
