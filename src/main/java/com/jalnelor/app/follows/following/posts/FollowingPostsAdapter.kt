/*
 * Shows followed posts in a RecyclerView where tapping a card starts an unfollow. submitList diffs
 * the old and new lists by id and content, swaps the list, then dispatches only the changed rows.
 * On click, the holder dims the card, passes the current position and post to the listener, marks
 * the post in progress and rebinds it so its progress bar shows.
 */
package com.jalnelor.app.follows.following.posts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FollowingPostsItemBinding
import com.jalnelor.app.follows.following.posts.models.FollowingPost
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView

class FollowingPostsAdapter(
    private val onUnfollowClickedListener: (Int, FollowingPost) -> Unit
) : RecyclerView.Adapter<FollowingPostsAdapter.ViewHolder>() {

    /**
     * Replace this only through submitList, so the change notifications stay in step with the
     * list.
     */
    var items: List<FollowingPost> = emptyList()

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(container.context).inflate(R.layout.following_posts_item, container, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    fun submitList(items: List<FollowingPost>) {
        // The diff needs the old list, so it runs before the field is replaced, and updates go out
        // only afterwards, when getItemCount already reports the new size.
        val result = DiffUtil.calculateDiff(Differ(this.items, items))
        this.items = items
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = FollowingPostsItemBinding.bind(view)

        fun bind(position: Int, item: FollowingPost) {
            if (item.isActionInProgress) {
                binding.progressBar.showView()
            } else {
                binding.progressBar.setViewInvisible()
            }

            // Reset any dimming left by an earlier click, because holders are reused for other
            // rows.
            binding.cardView.isEnabled = true
            binding.cardView.alpha = 1.0f

            binding.textView.text = item.title.trim()
            // The position is looked up at click time, not the one captured at bind time.
            binding.cardView.setOnClickListener {
                val currentPosition = adapterPosition
                // Ignore clicks on a row that is no longer bound to a position, such as one being
                // removed.
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                binding.cardView.isEnabled = false
                binding.cardView.alpha = 0.7f
                onUnfollowClickedListener(currentPosition, item)
                item.isActionInProgress = true
                notifyItemChanged(currentPosition)
            }
        }
    }

    class Differ(
        private val old: List<FollowingPost>,
        private val new: List<FollowingPost>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = old.size

        override fun getNewListSize(): Int = new.size

        /**
         * Rows match by id, and areContentsTheSame then decides whether a matched row needs
         * rebinding.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            old[oldItemPosition].id == new[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = old[oldItemPosition] == new[newItemPosition]
    }
}
