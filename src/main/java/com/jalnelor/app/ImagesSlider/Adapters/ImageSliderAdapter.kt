/*
 * Shows image URLs as pages of a RecyclerView, each loaded into a photo view with rounded corners.
 * A caller fills the list through replaceItems. onBindViewHolder reads the URL at the row's
 * position and passes it to the holder's bind, which starts the image load.
 */
package com.jalnelor.app.ImagesSlider.Adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil3.size.Scale
import coil3.size.Size
import coil3.transform.RoundedCornersTransformation
import com.jalnelor.app.databinding.ImageSliderLayoutBinding
import com.jalnelor.common.utils.loadImageTransformed

class ImageSliderAdapter : RecyclerView.Adapter<ImageSliderAdapter.ViewHolder>() {

    /**
     * Public and mutable, but only replaceItems tells the RecyclerView about a change; direct
     * edits need their own notify call before the rows follow.
     */
    val items = ArrayList<String>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ImageSliderLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(
        val binding: ImageSliderLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(url: String) {
            Log.e("ImageSliderAdapter", "bind: $url")
            // Size.ORIGINAL asks for the image at its own size, and the corner radius passed is
            // 25.
            binding.photoView.loadImageTransformed(
                imageUrl = url,
                scale = Scale.FILL,
                size = Size.ORIGINAL,
                transformation = RoundedCornersTransformation(25f),
            )
        }
    }

    /**
     * Clearing first makes newList replace the old contents rather than extend them, so an empty
     * newList leaves zero pages; notifyDataSetChanged then rebinds every visible row.
     */
    fun replaceItems(newList: List<String>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

}
