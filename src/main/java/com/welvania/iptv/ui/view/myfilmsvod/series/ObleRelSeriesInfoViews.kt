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
internal val MovieFragmentBaseBinding.q: ImageView get() = root.findViewById<ImageView>(R.id.bacdropImageView)!!
internal val MovieFragmentBaseBinding.r: AppCompatButton get() = root.findViewById<AppCompatButton>(R.id.btn_tv_show_detail_remove_history)!!
internal val MovieFragmentBaseBinding.s: RecyclerView get() = root.findViewById<RecyclerView>(R.id.epissodeGridview)!!
internal val MovieFragmentBaseBinding.t: AppCompatButton get() = root.findViewById<AppCompatButton>(R.id.favInfoButton)!!
internal val MovieFragmentBaseBinding.u: ImageView get() = root.findViewById<ImageView>(R.id.imageCard1)!!
internal val MovieFragmentBaseBinding.v: TextView get() = root.findViewById<TextView>(R.id.infoDesc)!!
internal val MovieFragmentBaseBinding.w: View get() = root.findViewById<View>(R.id.fragment_movie_cl)!!
internal val MovieFragmentBaseBinding.x: ProgressBar get() = root.findViewById<ProgressBar>(R.id.pb_tv_show_detail)!!
internal val MovieFragmentBaseBinding.y: AppCompatButton get() = root.findViewById<AppCompatButton>(R.id.playButton)!!
internal val MovieFragmentBaseBinding.z: RecyclerView get() = root.findViewById<RecyclerView>(R.id.seasonGridView)!!
internal val MovieFragmentBaseBinding.A: TextView get() = root.findViewById<TextView>(R.id.text_movie_country)!!
internal val MovieFragmentBaseBinding.B: TextView get() = root.findViewById<TextView>(R.id.text_movie_genre)!!
internal val MovieFragmentBaseBinding.C: TextView get() = root.findViewById<TextView>(R.id.text_movie_imdb)!!
internal val MovieFragmentBaseBinding.D: TextView get() = root.findViewById<TextView>(R.id.text_movie_year)!!
internal val MovieFragmentBaseBinding.E: AppCompatButton get() = root.findViewById<AppCompatButton>(R.id.trailerButton)!!
internal val MovieFragmentBaseBinding.F: TextView get() = root.findViewById<TextView>(R.id.tv_tv_show_detail_history)!!
internal val MovieFragmentBaseBinding.G: TextView get() = root.findViewById<TextView>(R.id.vodTitle)!!
