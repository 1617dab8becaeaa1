/*
 * Shows followed keywords as cards in a RecyclerView and passes taps back to the host through two
 * callbacks. The host replaces the whole list with setItems, which diffs it against the current
 * one. After a follow or unfollow request, the host hands a single row back through updateKeyword.
 * A card tap marks its item as in progress and shows that row's progress bar, and updateKeyword
 * clears the flag. The items list is only ever replaced by a new list, but the item objects inside
 * it are changed in place.
 */
package com.jalnelor.app.follows.following.keywords

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FollowingKeywordsItemBinding
import com.jalnelor.app.follows.following.keywords.models.FollowingKeyword
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView

/**
 * onActionClickedListener receives the adapter position read at tap time plus the item, while
 * onTagClickedListener receives only the item when its keyword text is tapped.
 */
class FollowingKeywordsAdapter(
    private val onActionClickedListener: (Int, FollowingKeyword) -> Unit,
    private val onTagClickedListener: (FollowingKeyword) -> Unit
) : RecyclerView.Adapter<FollowingKeywordsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position, items[position])

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): FollowingKeywordsAdapter.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(container.context)
        return ViewHolder(layoutInflater.inflate(R.layout.following_keywords_item, container, false))
    }

    fun setItems(items: List<FollowingKeyword>) {
        // The diff runs against the list still held, so items is swapped after it and before
        // dispatchUpdatesTo; the rebinds that follow the dispatched notifications then read the
        // new list.
        val result = DiffUtil.calculateDiff(Differ(this.items, items))
        this.items = items
        result.dispatchUpdatesTo(this)
    }

    fun updateKeyword(position: Int, newValue: FollowingKeyword) {
        try {
            // A stale position, such as 5 after the list shrank to 3 rows, is dropped and the row
            // keeps whatever state it had.
            if (position !in items.indices)
                return
            val updatedItems = items.toMutableList()
            // The passed object itself is changed, so the caller's reference also loses its
            // progress flag; the copied list still shares every other row's object with the old
            // list.
            newValue.isActionInProgress = false
            updatedItems[position] = newValue
            items = updatedItems
            notifyItemChanged(position)
        } catch (e: Exception) {
            // Any failure while replacing or notifying falls back to a full refresh, which is
            // itself guarded.
            e.printStackTrace()
            try {
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Starts empty, so getItemCount is 0 and the first setItems diffs against nothing and inserts
     * every row.
     */
    private var items: List<FollowingKeyword> = emptyList()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = FollowingKeywordsItemBinding.bind(view)

        fun bind(position: Int, item: FollowingKeyword) {
            // Trimming only changes what is shown; the tag listener still receives the untrimmed
            // item.
            binding.subtitleText.text = item.keyword.trim()
            binding.subtitleText.setOnSingleClickListener {
                onTagClickedListener.invoke(item)
            }

            binding.titleText.text = if (item.isFollowing)
                binding.titleText.context.getString(R.string.following_item_title_subscribed)
            else
                binding.titleText.context.getString(R.string.following_item_title_not_subscribed)

            // Restore normal state before checking if action is in progress
            binding.card.isEnabled = true
            binding.card.alpha = 1.0f

            // Show progress bar if action is in progress
            if (item.isActionInProgress) {
                binding.progressBar.showView()
            } else {
                binding.progressBar.setViewInvisible()
            }

            // The position and item read at click time are the ones passed back through updateKeyword
            // once the request finishes.
            binding.card.setOnClickListener {
                // The position is read at tap time rather than taken from bind's parameter, which
                // can be stale after inserts or removals; NO_POSITION means the holder is not
                // currently attached to a row.
                val currentPosition = adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION)
                    return@setOnClickListener
                val currentItem = items[currentPosition]
                // Disable card and show progress bar when action starts
                binding.card.isEnabled = false
                binding.card.alpha = 0.7f
                // The flag is set on the object held in items, so the rebind queued by
                // notifyItemChanged takes the isActionInProgress branch and shows the progress
                // bar.
                currentItem.isActionInProgress = true
                notifyItemChanged(currentPosition)
                binding.progressBar.showView()
                onActionClickedListener.invoke(currentPosition, currentItem)
            }
        }
    }

    class Differ(
        private val old: List<FollowingKeyword>,
        private val new: List<FollowingKeyword>
    ) : DiffUtil.Callback() {
        /**
         * Rows count as the same item only when equals holds for the whole objects; for such a
         * pair only keyword and type are compared, so differences in other fields dispatch no
         * change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            old[oldItemPosition] == new[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            old[oldItemPosition].keyword == new[newItemPosition].keyword &&
                    old[oldItemPosition].type == new[newItemPosition].type

        override fun getNewListSize(): Int = new.size
        override fun getOldListSize(): Int = old.size
    }
}
