/*
 * Displays a list of image URIs in a RecyclerView, always preceded by one add-image tile. The
 * incoming StateFlow of URIs is mapped into SubmitForumImage items and handed to the
 * StateRecyclerAdapter base. onItemsChanged diffs each old list against the new one, so only the
 * changed rows are updated. Choosing the view type, creating the holder and binding it all branch
 * on whether an item is the AddImage singleton or an Image. Taps never edit the list here; they
 * only invoke the two constructor callbacks, so rows change only when a new list arrives.
 */
package com.jalnelor.app.forum.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ForumSubmitAddImageItemBinding
import com.jalnelor.app.databinding.ForumSubmitImageItemBinding
import com.jalnelor.app.forum.submit.adapter.StateRecyclerAdapter
import com.squareup.picasso.Picasso
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class EditForumImagesAdapter(
    list: StateFlow<List<Uri>>,
    private val onAddImagesClicked: () -> Unit,
    private val onImageRemoved: (Uri) -> Unit
): StateRecyclerAdapter<SubmitForumImage, RecyclerView.ViewHolder>(
    // The "add image" tile always comes first, followed by the picked images.
    list.map { listOf(SubmitForumImage.AddImage) + it.map { SubmitForumImage.Image(it) } }
) {

    private val TAG = EditForumImagesAdapter::class.java.simpleName

    // AddImage is an object, so equality here means identity with the single tile; every other
    // item is an Image.
    override fun getItemViewType(position: Int): Int =
        if (items[position] == SubmitForumImage.AddImage) TYPE_ADD_IMAGE
        else TYPE_IMAGE


    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_IMAGE -> ImageViewHolder(LayoutInflater.from(container.context).inflate(R.layout.forum_submit_image_item, container, false))
            TYPE_ADD_IMAGE -> AddImageViewHolder(LayoutInflater.from(container.context).inflate(R.layout.forum_submit_add_image_item, container, false))
            else -> throw IllegalArgumentException("$viewType is not a supported view type")
        }
    }

    // The casts rely on getItemViewType having picked the matching holder type for the same
    // position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (items[position]) {
            SubmitForumImage.AddImage -> (holder as AddImageViewHolder).bind()
            is SubmitForumImage.Image -> (holder as ImageViewHolder).bind(items[position] as SubmitForumImage.Image, position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onItemsChanged(oldList: List<SubmitForumImage>, newList: List<SubmitForumImage>) {
        // Items compare by equality, so for old [AddImage, Image(a), Image(b)] and new [AddImage,
        // Image(b)] the diff reports one removal at position 1.
        val result = DiffUtil.calculateDiff(Differ(oldList, newList))
        result.dispatchUpdatesTo(this)
    }


    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ForumSubmitImageItemBinding.bind(view)

        private val picasso = Picasso.get()


        /**
         * The listener is replaced on each bind and reports the URI, not the position, so the
         * callback names the right image even after rows shift.
         */
        fun bind(item: SubmitForumImage.Image, position: Int) {
            picasso
                .load(item.uri)
                .placeholder(ColorDrawable(Color.parseColor("#909AAB")))
                .error(ColorDrawable(Color.parseColor("#909AAB")))
                .into(binding.imageView)

            binding.removeIcon.setOnClickListener {
                Log.e(TAG, "bind: $position")

                onImageRemoved(item.uri)
            }
        }

    }

    inner class AddImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ForumSubmitAddImageItemBinding.bind(view)

        fun bind() {
            binding.root.setOnClickListener {
                onAddImagesClicked()
            }
        }
    }

    private class Differ(
        val old: List<SubmitForumImage>,
        val new: List<SubmitForumImage>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = old.size

        override fun getNewListSize(): Int = new.size

        /**
         * Image is a data class, so two entries with the same URI count as the same item.
         */
        override fun areItemsTheSame(oldIndex: Int, newIndex: Int): Boolean {
            return old[oldIndex] == new[newIndex]
        }

        override fun areContentsTheSame(oldIndex: Int, newIndex: Int): Boolean {
            return old[oldIndex] == new[newIndex]
        }
    }
}

private val TYPE_ADD_IMAGE = 0
private val TYPE_IMAGE = 1
