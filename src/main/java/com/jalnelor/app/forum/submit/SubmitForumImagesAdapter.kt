/*
 * Turns a flow of picked media into RecyclerView rows: one video slot, one add-image button, then
 * one row per picked image. The mapped flow goes to StateRecyclerAdapter, and positions and counts
 * come from its items list. View types 0, 1 and 2 choose which holder is inflated and bound.
 * Holders only report clicks through the constructor callbacks. A single ExoPlayer kept by the
 * adapter is rebuilt each time the video slot binds, and list changes are applied by diffing old
 * and new rows.
 */
package com.jalnelor.app.forum.submit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ForumSubmitAddImageItemBinding
import com.jalnelor.app.databinding.ForumSubmitImageItemBinding
import com.jalnelor.app.forum.submit.adapter.StateRecyclerAdapter
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.loadUriWithCachePolicy
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

internal class SubmitForumImagesAdapter(
    val context: Context,
    private val list: StateFlow<List<MediaUri>>,
    private val onAddImagesClicked: () -> Unit,
    private val onImageRemoved: (MediaUri) -> Unit,
    private val onAddVideoClickedListener: () -> Unit,
    private val onVideoRemovedListener: (MediaUri) -> Unit
) : StateRecyclerAdapter<SubmitForumImage, RecyclerView.ViewHolder>(
    list
        .map { imageUris ->
            // The video slot comes first, then the add-image button, then the picked images
            val videoUri = imageUris.firstOrNull { it.type == MediaType.VIDEO }
            /**
             * Only the first VIDEO entry fills the slot; e.g. [image A, video V, image B, video W]
             * maps to [AddVideo(V), AddImage, Image(A), Image(B)], and W is not shown.
             */
            val images = imageUris.filter { it.type == MediaType.IMAGE }

            /**
             * With no video the slot is AddVideo(null), so even an empty input maps to two rows.
             */
            listOf(SubmitForumImage.AddVideo(videoUri), SubmitForumImage.AddImage) +
                    images.map { SubmitForumImage.Image(it) }
        }
) {
    // Shared by every VideoViewHolder through the inner-class link; null until the video slot is
    // first bound.
    private var player: ExoPlayer? = null
    // These numbers must match onCreateViewHolder, which treats any type other than 0 and 1 as the
    // video slot.
    override fun getItemViewType(position: Int) = when (items[position]) {
        SubmitForumImage.AddImage -> 0
        is SubmitForumImage.Image -> 1
        is SubmitForumImage.AddVideo -> 2
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.forum_submit_add_image_item, parent, false)
                AddImageViewHolder(view)
            }
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.forum_submit_image_item, parent, false)
                ImageViewHolder(view)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                // The video slot reuses the add-image layout; that binding also holds the player
                // view, close icon and both card views toggled in bind.
                val view = inflater.inflate(R.layout.forum_submit_add_image_item, parent, false)
                VideoViewHolder(view, parent.context)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts rely on getItemViewType having sent the same item kind to onCreateViewHolder;
        // a mismatch would throw ClassCastException.
        when (item) {
            SubmitForumImage.AddImage -> {
                val holder = (holder as AddImageViewHolder)
                holder.bind()
            }
            is SubmitForumImage.Image -> {
                (holder as ImageViewHolder).bind(item)
            }
            is SubmitForumImage.AddVideo -> {
                (holder as VideoViewHolder).bind(item.uri)
            }
        }
    }

    inner class AddImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ForumSubmitAddImageItemBinding.bind(view)

        fun bind() {
            binding.root.setOnSingleClickListener { onAddImagesClicked.invoke() }
        }
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ForumSubmitImageItemBinding.bind(view)

        fun bind(item: SubmitForumImage.Image) {
            binding.imageView.loadUriWithCachePolicy(item.uri.uri, 600, 900)
            binding.removeIcon.setOnSingleClickListener { onImageRemoved.invoke(item.uri) }
        }
    }


    inner class VideoViewHolder(view: View, val context: Context) :
        RecyclerView.ViewHolder(view) {
        private val binding = ForumSubmitAddImageItemBinding.bind(view)


        fun bind(uri: MediaUri?) {
            // Releasing the previous player before building the next keeps one live player per
            // adapter, even when the same uri is rebound.
            player?.release()
            player = ExoPlayer.Builder(context).build()
            binding.textView.text = context.resources.getString(R.string.add_video)
            // The tile asks for a new video only while the slot is empty; once it is filled, only
            // the close icon reacts.
            binding.root.setOnSingleClickListener {
                if (uri == null)
                    onAddVideoClickedListener.invoke()
            }

            if (uri != null) {
                binding.closeIcon.visibility = View.VISIBLE
                binding.secondaryCardView.visibility = View.VISIBLE
                binding.cardView.visibility = View.GONE
                binding.playerView.player = player
                val mediaItem = MediaItem.fromUri(uri.uri)
                player?.setMediaItem(mediaItem)
                player?.prepare()
                // The video is set and prepared but does not start playing on its own.
                player?.playWhenReady = false
            } else {
                binding.secondaryCardView.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the icon's space in the layout while hiding it.
                binding.closeIcon.visibility = View.INVISIBLE
                binding.imageView.setImageResource(R.drawable.gray_rounded_corner_bg)
            }
            binding.closeIcon.setOnSingleClickListener {
                if (uri != null)
                    onVideoRemovedListener.invoke(uri)
            }
        }
    }

    override fun getItemCount() = items.size

    // Both checks use data-class equality on the whole item, so a slot whose uri changes, e.g.
    // AddVideo(null) to AddVideo(V), is reported as a removal plus an insertion, not as a change.
    internal class Differ(
        val oldList: List<SubmitForumImage>,
        val newList: List<SubmitForumImage>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem == newItem
        }
    }

    // Diffs the previous and new rows and sends the resulting insert, remove and move
    // notifications to this adapter.
    override fun onItemsChanged(old: List<SubmitForumImage>, new: List<SubmitForumImage>) {
        val diffResult = DiffUtil.calculateDiff(Differ(old, new))
        diffResult.dispatchUpdatesTo(this)
    }
}
