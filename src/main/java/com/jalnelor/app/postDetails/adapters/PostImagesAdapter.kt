/*
 * Shows a replaceable list of image paths as images and reports taps by position through a
 * settable callback. submitImages swaps the whole list, and each path is turned into a CDN URL
 * only when its row is bound.
 */
package com.jalnelor.app.postDetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil3.size.Scale
import com.jalnelor.app.databinding.PostImageViewBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.loadImageWithErrorCallback
import com.jalnelor.common.utils.toPostCdnUrl

class PostImagesAdapter : RecyclerView.Adapter<PostImagesAdapter.ViewHolder>() {
    private val images = mutableListOf<String>()
    /**
     * Defaults to a no-op, so taps before a callback is assigned do nothing.
     */
    var onImageClicked: (Int) -> Unit = { _ -> }

    fun submitImages(list: List<String>) {
        images.clear()
        images.addAll(list)
        // No diff is computed, so every row is redrawn after each submit.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PostImageViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list keeps the raw values given to submitImages; conversion happens on each bind.
        holder.loadImage(images[position].toPostCdnUrl(900))
    }

    override fun getItemCount(): Int = images.size

    inner class ViewHolder(
        private val binding: PostImageViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder rather than on every bind, and it reads the
            // position when tapped.
            binding.image.setOnSingleClickListener {
                onImageClicked(bindingAdapterPosition)
            }
        }

        fun loadImage(imageUrl: String) {
            binding.image.loadImageWithErrorCallback(
                imageUrl = imageUrl,
                width = 1024,
                height = 1024,
                scale = Scale.FILL,
            )
        }
    }
}
