/*
 * Shows a fixed list of ads as cells with an image and a title, and reports a tap to the caller as
 * the whole list plus the tapped position. Each holder binds one ad, and its click lambda reads
 * the holder's position only when the tap happens.
 */
package com.jalnelor.app.postDetails.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil3.size.Size
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ChildSimilarPostItemLayoutBinding
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.loadImageWithFallback

class ChildSimilarPostAdapter(
    val list: List<Ad>,
    val onItemCLicked: (List<Ad>, Int) -> Unit
) : RecyclerView.Adapter<ChildSimilarPostAdapter.SimilarPostViewHolder>() {

    val logTag = "ChildSimilarPostAdapter"


    inner class SimilarPostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ChildSimilarPostItemLayoutBinding.bind(itemView)
        fun bind(post: Ad) {
            // A null thumbUrl is replaced by a fixed non-null string, so the loader always
            // receives a value.
            val thumbUrl = post.thumbUrl ?: "invalid"
            binding.image.loadImageWithFallback(
                imageUrl = thumbUrl,
                size = Size(170, 170),
                placeHolder = R.drawable.ic_new_placeholder_grey100_25,
                error = R.drawable.ic_error_place_holder,
            )
            binding.title.text = post.title

            binding.root.setOnSingleClickListener {
                // bindingAdapterPosition is read at tap time, not bind time, and can be
                // RecyclerView.NO_POSITION (-1) while the holder has no adapter position.
                onItemCLicked.invoke(list, bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarPostViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.child_similar_post_item_layout,
                parent,
                false)
        return SimilarPostViewHolder(view)
    }

    override fun onBindViewHolder(holder: SimilarPostViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
