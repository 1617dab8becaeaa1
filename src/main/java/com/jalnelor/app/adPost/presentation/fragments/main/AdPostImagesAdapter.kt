package com.jalnelor.app.adPost.presentation.fragments.main

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ForumSubmitAddImageItemBinding
import com.jalnelor.app.databinding.ForumSubmitImageItemBinding
import com.jalnelor.app.forum.submit.adapter.StateRecyclerAdapter
import com.jalnelor.common.utils.loadUriWithCachePolicy
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Adapter to show all selected images of an ad post, led by an "add image" item
 *
 * @property list StateFlow containing the selected image uris
 * @property onAddImagesClicked Lambda called when user wants to add images
 * @property onImageRemoved Lambda called with the Uri of an image that the user wants to remove
 */
class AdPostImagesAdapter(
    private val list: StateFlow<List<Uri>>,
    private val onAddImagesClicked: () -> Unit,
    private val onImageRemoved: (Uri) -> Unit,
) : StateRecyclerAdapter<AdImage, RecyclerView.ViewHolder>(
    list.map { images ->
        listOf(AdImage.AddImage) + images.map(AdImage::Image)
    }
) {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 0 is the "add image" item, 1 is a selected image
        return when (viewType) {
            0 -> {
                val layoutInflater =
                    LayoutInflater.from(container.context)
                        .inflate(R.layout.forum_submit_add_image_item, container, false)
                AddImageViewHolder(layoutInflater)
            }
            1 -> {
                val layoutInflater =
                    LayoutInflater.from(container.context)
                        .inflate(R.layout.forum_submit_image_item, container, false)
                ImageViewHolder(layoutInflater)
            }
            else -> throw IllegalArgumentException("$viewType is not a supported view type")
        }
    }

    // Must match onCreateViewHolder: 0 builds AddImageViewHolder and 1 builds ImageViewHolder. Any
    // other value makes onCreateViewHolder throw.
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        AdImage.AddImage -> 0
        is AdImage.Image -> 1
    }

    // The casts hold only while getItemViewType gives each item the matching holder type.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is AdImage.Image -> (holder as ImageViewHolder).bind(item)
            AdImage.AddImage -> (holder as AddImageViewHolder).bind()
        }
    }

    // The diff runs on the calling thread. For example, old [AddImage, a, b] and new [AddImage, b]
    // dispatch a single removal at position 1, not a full refresh.
    override fun onItemsChanged(old: List<AdImage>, new: List<AdImage>) {
        DiffUtil.calculateDiff(Differ(old, new))
            .dispatchUpdatesTo(this)
    }

    inner class AddImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ForumSubmitAddImageItemBinding = ForumSubmitAddImageItemBinding.bind(view)

        fun bind() {
            // The listener is set again on every bind, so a recycled holder never keeps a stale
            // one.
            binding.root.setOnClickListener { onAddImagesClicked() }
        }
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ForumSubmitImageItemBinding = ForumSubmitImageItemBinding.bind(view)

        fun bind(item: AdImage.Image) {
            binding.imageView.loadUriWithCachePolicy(item.uri, 900, 900)
            // The lambda captures this item's uri, so rebinding a recycled holder points removal
            // at its new image.
            binding.removeIcon.setOnClickListener { onImageRemoved(item.uri) }
        }
    }

    /**
     * DiffUtil.Callback for AdImage
     *
     * @property oldList The old list of AdImage
     * @property newList The new list of AdImage
     */
    private class Differ(
        private val oldList: List<AdImage>,
        private val newList: List<AdImage>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size
        /**
         * Image is a data class, so identity is its uri. Two entries with the same uri count as
         * the same item. AddImage is an object and only matches itself.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Uses the same equality as areItemsTheSame, so a matched item is never treated as changed
         * and is not rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
