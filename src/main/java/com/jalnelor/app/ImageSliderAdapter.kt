/*
 * Shows a list of image pages in a RecyclerView. Each page loads its URL through
 * toPostCdnUrl(900), with the same drawable as placeholder and error image, and forwards taps to
 * one shared callback. setImages replaces the whole list and refreshes every page. A null or empty
 * list becomes one "invalid" entry, so a single page still appears.
 */
package com.jalnelor.app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.ItemSliderImageBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.loadImageWithFallback
import com.jalnelor.common.utils.toPostCdnUrl

class ImageSliderAdapter(private val onImageClicked: () -> Unit) : RecyclerView.Adapter<ImageSliderAdapter.SliderAdapterVH>() {
  private val images: MutableList<String> = mutableListOf()

  inner class SliderAdapterVH(val binding: ItemSliderImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(image: String?) {
      // A null image is passed on as the same "invalid" string that setImages stores for an empty
      // list.
      binding.thumbnail.loadImageWithFallback(
          imageUrl = image?.toPostCdnUrl(900) ?: "invalid",
          placeHolder = R.drawable.bg_place_holder_new,
          error = R.drawable.bg_place_holder_new
      )
      binding.root.setOnSingleClickListener(onImageClicked)
    }
  }

  override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
    try {
      viewHolder.bind(images.getOrNull(position))
    } catch (e: IndexOutOfBoundsException) {
      e.printStackTrace()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      SliderAdapterVH(ItemSliderImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  fun setImages(list: List<String>?) {
    images.clear()
    if (list.isNullOrEmpty())
      images.add("invalid")
    else images.addAll(list)

    notifyDataSetChanged()
  }

  /**
   * One page is reported even before setImages runs. Position 0 then binds null through getOrNull.
   */
  override fun getItemCount() = if (images.isEmpty()) 1 else images.size
}
