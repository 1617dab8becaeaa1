/*
 * Shows a row of picked image URIs as thumbnails in a RecyclerView. The caller passes the list
 * through setUris, and each holder loads its URI with Picasso into the item's image view. The
 * remove icon in the shared item layout is hidden on every row, so these rows are display only.
 */
package com.jalnelor.app.adPost.presentation.fragments.others

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ForumSubmitImageItemBinding
import com.squareup.picasso.Picasso

class AdImagesAdapter : RecyclerView.Adapter<AdImagesAdapter.ImageViewHolder>() {

    /**
     * Must be set through setUris before the RecyclerView first asks for getItemCount, or the
     * lateinit read throws. Setting it does not notify the adapter.
     */
    private lateinit var uris: List<Uri>
    fun setUris(uris: List<Uri>) {
        this.uris = uris
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.forum_submit_image_item, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(uris[position])
    }

    override fun getItemCount(): Int = uris.size

    inner class ImageViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Binds to the inflated view instead of inflating again, so the binding and the view from
         * onCreateViewHolder are the same tree.
         */
        private val binding = ForumSubmitImageItemBinding.bind(view)
        private val picasso = Picasso.get()

        fun bind(item: Uri) {
            // fit() waits until the image view is measured and resizes to its bounds, and
            // centerInside keeps the whole image visible. The same flat colour shows while loading
            // and on failure.
            picasso
                .load(item)
                .fit()
                .centerInside()
                .placeholder(ColorDrawable(Color.parseColor("#909AAB")))
                .error(ColorDrawable(Color.parseColor("#909AAB")))
                .into(binding.imageView)
            binding.removeIcon.setViewGone()
        }
    }

}
