/*
 * Lists FollowUser rows in a RecyclerView and sends row taps and action taps to the two
 * constructor callbacks. updateItems replaces the whole list through a DiffUtil diff keyed by id.
 * An action tap flags the user as in progress, which shows a spinner until updateItem stores a new
 * value with the flag cleared.
 */
package com.jalnelor.app.follows.following.users

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FollowingUsersItemBinding
import com.jalnelor.app.follows.domain.FollowUser
import com.jalnelor.common.loadUserAvatar
import com.jalnelor.common.utils.reportException

class FollowingUsersAdapter(
        private val onUserClickedListener: (FollowUser) -> Unit,
        private val onActionClickedListener: (Int, FollowUser) -> Unit,
) : RecyclerView.Adapter<FollowingUsersAdapter.ViewHolder>() {

    /**
     * Replaced as a whole list rather than edited in place; updateItem copies it before changing
     * one entry.
     */
    private var items: List<FollowUser> = listOf()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = FollowingUsersItemBinding.bind(view)

        fun bind(position: Int, item: FollowUser) {
            val context = itemView.context

            binding.apply {

                avatarImage.loadUserAvatar(context, item.id, item.username)

                subtitleText.text = item.username.trim()

                titleText.text = when{
                    item.isFollowed -> context.getString(R.string.following)
                    else -> context.getString(R.string.follow)
                }

                // The position is the one captured when the row was bound, so the callback gets
                // the index from that last bind.
                titleText.setOnClickListener { onActionClick(position, item, it) }

                root.setOnClickListener { onItemClick(item, it) }

                if (item.isActionInProgress) {
                    progressBar.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                }
            }
        }

        fun onActionClick(position: Int, user: FollowUser, view: View) {
            onActionClickedListener(position, user)
            // Sets the flag on the very instance held in items, so the rebind triggered next shows
            // the progress bar.
            user.isActionInProgress = true
            notifyItemChanged(position)
        }

        fun onItemClick(user: FollowUser, view: View) {
            onUserClickedListener(user)
        }

    }

    class Differ(
            val oldItems: List<FollowUser>,
            val newItems: List<FollowUser>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        /**
         * Goes by FollowUser's equals, so what counts as a content change depends on how that type
         * defines equality.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun getNewListSize() = newItems.size

        override fun getOldListSize() = oldItems.size

    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(container.context).inflate(
                R.layout.following_users_item, container, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(position, items[position])

    }

    override fun getItemCount() = items.size

    fun updateItems(items: List<FollowUser>) {
        // The diff is taken against the old list before items is reassigned, and it is dispatched
        // afterwards, so the adapter reports the new size while the updates are applied.
        val differ = DiffUtil.calculateDiff(Differ(this.items, items))
        this.items = items
        differ.dispatchUpdatesTo(this)
    }

    fun updateItem(position: Int, newValue: FollowUser) {
        try {
            // Positions outside the list are skipped without any notify; an empty list accepts no
            // position.
            if (!(position >= 0 && position < items.size)) return
            this.items = items.toMutableList().apply {
                // Clears the flag on the incoming object before storing it, so the rebound row
                // hides its spinner.
                newValue.isActionInProgress = false;
                set(position, newValue);
            }
            notifyItemChanged(position)
        } catch (ex: Exception) {
            ex.reportException()
            try {
                notifyDataSetChanged()
            } catch (ex: Exception) {
                ex.reportException()
            }
        }
    }

}
