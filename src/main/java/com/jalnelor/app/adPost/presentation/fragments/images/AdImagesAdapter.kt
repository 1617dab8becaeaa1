/*
 * Keeps a mutable list of image Uris and shows one row per Uri, each with buttons to remove, move
 * down, move up and edit. Removal is reported to the listener first, and then the entry is dropped
 * from the list here. Moves swap neighbouring entries in place. Edit passes the row's Uri and
 * position to the listener, and the edited Uri comes back through replaceImage. setImages fills
 * the list without telling the RecyclerView anything, unlike the other mutators, which each send a
 * matching notify call.
 */
package com.jalnelor.app.adPost.presentation.fragments.images

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.ItemAdImageBinding
import com.jalnelor.common.utils.loadImageWithErrorCallback
import com.jalnelor.common.utils.loadUriWithErrorCallback
import com.jalnelor.common.utils.setVisibleOrHidden
import java.util.Collections

class AdImagesAdapter(private val listener: OnImageActionsListener) :
        RecyclerView.Adapter<AdImagesAdapter.ImageViewHolder>() {

    private val images = mutableListOf<Uri>()

    /**
     * Returns the backing list itself, not a copy, so changes made through it skip the notify
     * calls.
     */
    fun getImages(): MutableList<Uri> {
        return images
    }

    inner class ImageViewHolder(val binding: ItemAdImageBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Each click handler captures the Uri bound here but reads bindingAdapterPosition at click
         * time, so after a move it still acts on the row's current index.
         */
        fun bind(image: Uri) {
            binding.imageView.apply {
                // Falls back to loading the image by its string form when loading the Uri fails
                loadUriWithErrorCallback(image, width = 900, height = 900) {
                    loadImageWithErrorCallback(image.toString(), width = 900, height = 900)
                }
            }
            binding.primaryButton.apply {
                setOnClickListener {
                    listener.onRemoveImage(image)
                    // Removes by value, meaning the first entry equal to this Uri.
                    images.remove(image)
                    this@AdImagesAdapter.notifyItemRemoved(bindingAdapterPosition)
                }
            }
            binding.tertiaryButton.apply {
                setOnClickListener {
                    // The tertiary button moves the row toward the end of the list and the
                    // quaternary button moves it toward the start.
                    this@AdImagesAdapter.moveDown(bindingAdapterPosition)
                }
            }
            binding.quaternaryButton.apply {
                setOnClickListener {
                    this@AdImagesAdapter.moveUp(bindingAdapterPosition)
                }
            }
            binding.secondaryButton.apply {
                // Only local images (with a non-http scheme) can be edited
                setVisibleOrHidden(image.scheme?.startsWith("http") == false)
                setOnClickListener {
                    listener.onEditImage(image, bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Replaces the contents without notifying, so rows appear only once the RecyclerView next lays
     * out or is refreshed.
     */
    fun setImages(list: ArrayList<Uri>) {
        images.clear()
        images.addAll(list)
    }

    /**
     * Throws IndexOutOfBoundsException when the position is outside the list.
     */
    fun replaceImage(newUri: Uri, position: Int) {
        images[position] = newUri
        notifyItemChanged(position)
    }

    interface OnImageActionsListener {
        fun onEditImage(uri: Uri, position: Int)
        fun onRemoveImage(uri: Uri)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAdImageBinding.inflate(inflater, parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun getItemCount(): Int = images.size

    /**
     * For position 2, it swaps with index 1 and reports the move 2→1. Position 0 and NO_POSITION
     * (-1) fail the check and do nothing.
     */
    fun moveUp(position: Int) {
        if (position > 0) {
            Collections.swap(images, position, position - 1)

            notifyItemMoved(position, position - 1)
        }
    }

    /**
     * The last index and -1 are ignored. With 3 images, position 1 swaps with index 2, while
     * position 2 does nothing.
     */
    fun moveDown(position: Int) {
        if (position >= 0 && position < images.size - 1) {
            Collections.swap(images, position, position + 1)

            notifyItemMoved(position, position + 1)
        }
    }
}
