/*
 * Shows the post's images in a RecyclerView, with the add-image tile as its own view type beside
 * the image tiles. Items live in the StateRecyclerAdapter base's items list. The calculateDiff
 * override runs DiffUtil with Differ and dispatches only the changed positions to this adapter.
 * Taps are not handled here but passed upward through the two callback properties.
 */
package com.jalnelor.app.forum.edit.presentation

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

class EditForumImagesAdapter protected constructor() :
    StateRecyclerAdapter<SubmitForumImage, RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the add tile is first tapped, because reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onAddImageClick: () -> Unit
    /**
     * Receives the Uri of the image whose remove icon was tapped, not a tap on the picture itself.
     */
    lateinit var onImageClick: (image: Uri) -> Unit

    // 0 for the "add image" button, 1 for an image
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            SubmitForumImage.AddImage -> 0
            is SubmitForumImage.Image -> 1
        }
    }

    /**
     * viewType comes from getItemViewType, so only 0 and 1 arrive here while that mapping stays
     * unchanged.
     */
    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                AddImageViewHolder(
                    LayoutInflater.from(container.context).inflate(
                    R.layout.forum_submit_add_image_item, container, false
                )
                )
            }
            1 -> {
                ImageViewHolder(
                    LayoutInflater.from(container.context).inflate(
                        R.layout.forum_submit_image_item, container, false
                    )
                )
            }
            else -> {
                // Reached only if getItemViewType returns a type with no matching branch here.
                throw IllegalArgumentException("$viewType is not a supported view type")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            SubmitForumImage.AddImage -> {
                // The cast relies on getItemViewType and onCreateViewHolder pairing AddImage with
                // AddImageViewHolder; a mismatch would throw ClassCastException.
                holder as AddImageViewHolder
                holder.bindClickListener()
            }
            is SubmitForumImage.Image -> {
                holder as ImageViewHolder
                holder.bind(item, position)
            }
        }
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ForumSubmitImageItemBinding.bind(view)

        fun bind(item: SubmitForumImage.Image, position: Int) {
            binding.image.loadUriWithCachePolicy(
                item.uri,
                600,
                900
            )
            // The listener is replaced on every bind, so a recycled holder reports the uri of its
            // current item rather than a previous one.
            binding.removeIcon.setOnClickListener { handleImageClick(item, it) }
        }

        private fun handleImageClick(item: SubmitForumImage.Image, it: View?) {
            onImageClick(item.uri)
        }

    }

    inner class AddImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ForumSubmitAddImageItemBinding.bind(view)

        fun bindClickListener() {
            binding.root.setOnClickListener { handleAddClick(it) }
        }

        private fun handleAddClick(it: View?) {
            onAddImageClick()
        }

    }

    /**
     * Computes the diff on the calling thread. For example, going from [AddImage, A] to [AddImage,
     * A, B] produces a single insert at position 2.
     */
    override fun calculateDiff(old: List<SubmitForumImage>, new: List<SubmitForumImage>) {
        DiffUtil.calculateDiff(Differ(old, new)).dispatchUpdatesTo(this)
    }

    /**
     * SubmitForumImage members are a data object and a data class, so equality compares uri
     * values, and the same Uri counts as the same item.
     */
    class Differ(
        private val oldList: List<SubmitForumImage>,
        private val newList: List<SubmitForumImage>,
    ) : DiffUtil.Callback() {
        /**
         * Both checks use full equality, so an item is never seen as changed in place; a different
         * uri shows up as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size

        }
    }
}
