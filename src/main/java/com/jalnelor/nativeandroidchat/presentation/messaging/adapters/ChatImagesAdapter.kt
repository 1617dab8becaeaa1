/*
 * Shows a single image in a RecyclerView that always has exactly one item. It tries the adapter's
 * imageUri first and falls back to the adapter's imagePath string when the uri load reports an
 * error. Callers set imageUri, imagePath and onItemClick on the adapter before binding, and the
 * holder reads them at bind time. The holder keeps whichever source it used in its own imagePath,
 * and a tap passes that string, along with the image view, to onItemClick.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.utils.loadImageWithErrorCallback
import com.jalnelor.common.utils.loadUriWithErrorCallback
import com.jalnelor.nativeandroidchat.databinding.ItemImageBinding
import com.jalnelor.nativeandroidchat.utils.SquareImageView

@SuppressLint("NotifyDataSetChanged")
class ChatImagesAdapter :
    RecyclerView.Adapter<ChatImagesAdapter.ChatImagesViewHolder>() {
    /**
     * Must be assigned before a bound image can be tapped, because the holder invokes it with a
     * non-null assertion.
     */
    var onItemClick: ((SquareImageView, String) -> Unit)? = null
    var imageUri: Uri? = null
    var imagePath: String? = null

    inner class ChatImagesViewHolder(
        val binding: ItemImageBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The source actually applied to this holder; on a fresh holder it stays null when
         * imageUri is null, so taps do nothing.
         */
        var imagePath: String? = null

        private fun onImageClicked(view: View) {
            imagePath?.let { onItemClick!!.invoke(binding.imageView, it) }
        }

        fun bind() {
            if (imageUri != null) {
                val imageUriPath = imageUri.toString()
                imagePath = imageUriPath
                binding.imageView.loadUriWithErrorCallback(
                    url = imageUri!!,
                    height = 800,
                    width = 800,
                    onError = {
                        loadImage()
                    }
                )
            }
            // The listener is attached even when no image was loaded; onImageClicked ignores the
            // tap while imagePath is null.
            binding.imageView.setOnClickListener {
                onImageClicked(it)
            }
        }

        // Falls back to the adapter's image path when the uri could not be loaded
        private fun loadImage() {
            val imaPath = this@ChatImagesAdapter.imagePath
            this.imagePath = imaPath
            if (imaPath != null) {
                binding.imageView.loadImageWithErrorCallback(
                    imageUrl = imaPath,
                    height = 800,
                    width = 800
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ChatImagesViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatImagesViewHolder {
        return ChatImagesViewHolder(
            binding = ItemImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            context = parent.context
        )
    }
}
