/*
 * Feeds an auto image slider, with one page per ImageSlider entry and each page loading imagePath
 * into imgBanner through Picasso. A page first tries the load with NetworkPolicy.OFFLINE, which
 * serves only an already-cached image. If that fails, the error callback repeats the load with the
 * default policy, so a network fetch happens only when the cached copy is missing.
 */
package com.jalnelor.app.main.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalnelor.app.databinding.ImageSlideLayoutBinding
import com.jalnelor.app.main.models.ImageSlider
import com.smarteist.autoimageslider.SliderViewAdapter
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

class ImageSliderAdapter(val imageList: List<ImageSlider>) :
        SliderViewAdapter<ImageSliderAdapter.viewHolder>() {

      /**
       * The page count follows the list passed to the constructor.
       */
      override fun getCount() = imageList.size

      override fun onCreateViewHolder(parent: ViewGroup?): viewHolder {

            val binding = ImageSlideLayoutBinding.inflate(
                    LayoutInflater.from(parent?.context),
                    parent,
                    false
            )

            return viewHolder(binding)
      }

      override fun onBindViewHolder(holder: viewHolder?, position: Int) {

            // A null holder binds nothing.
            holder?.bindData(imageList[position])
      }

      class viewHolder(val itembinding: ImageSlideLayoutBinding) :
              SliderViewAdapter.ViewHolder(itembinding.root) {

            fun bindData(imageSlider: ImageSlider) {

                  Picasso.get()
                          .load(imageSlider.imagePath)
                          .networkPolicy(NetworkPolicy.OFFLINE)
                          .fit()
                          .into(itembinding.imgBanner, object : Callback {
                                override fun onSuccess() {
                                }

                                // This second load has no network policy, so it may download the
                                // image. It also has no callback, so a second failure leaves the
                                // view as it was.
                                override fun onError(e: Exception?) {

                                      Picasso.get()
                                              .load(imageSlider.imagePath).fit()
                                              .into(itembinding.imgBanner)
                                }
                          })
            }
      }
}
