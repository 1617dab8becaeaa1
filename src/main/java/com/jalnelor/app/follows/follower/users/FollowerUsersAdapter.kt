/*
 * Shows FollowUser rows in a RecyclerView, each with an avatar, the username, an optional handler
 * and a follow-status button. addUsers appends a page and replaceUsers swaps the whole list.
 * Tapping the status marks the user as busy, which shows a spinner, and reports the position and
 * user to the caller. The caller later passes the result to updateUser, which stores it and clears
 * the busy flag. Tapping the row itself reports only the user.
 */
package com.jalnelor.app.follows.follower.users

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FollowerUsersItemBinding
import com.jalnelor.app.follows.domain.FollowUser
import com.jalnelor.common.loadUserAvatar
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView

internal class FollowerUsersAdapter(
    private val onUserClickedListener: (FollowUser) -> Unit,
    private val onActionClickedListener: (Int, FollowUser) -> Unit
)
    : RecyclerView.Adapter<BindableViewHolder<FollowUser>>() {

    private var items: MutableList<FollowUser> = mutableListOf()

    fun addUsers(users: List<FollowUser>) {
        // The position is captured before addAll. For example, 20 existing rows plus 10 new ones
        // notifies the range starting at 20 with count 10.
        val insertPosition = items.size
        items.addAll(users)
        // An empty batch sends no notification.
        if (users.isNotEmpty()) {
            notifyItemRangeInserted(insertPosition, users.size)
        }
    }

    fun replaceUsers(users: List<FollowUser>) {
        items.clear()
        items.addAll(users)
        notifyDataSetChanged()
    }

    fun updateUser(position: Int, user: FollowUser) {
        // Positions outside 0 until size are ignored.
        if (position < 0 || position >= items.size) {
            return
        }

        // Clears the busy flag set by the status click, so the spinner hides on the next bind.
        user.isActionInProgress = false
        items[position] = user
        try {
            notifyItemChanged(position)
        } catch (ex: Exception) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BindableViewHolder<FollowUser>, position: Int) {
        holder.bind(position, items.getOrNull(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.follower_users_item, parent, false)
        return FollowerViewHolder(itemView)
    }

    /**
     * Inner, so its click handler can call the adapter's notifyItemChanged.
     */
    inner class FollowerViewHolder(itemView: View) : BindableViewHolder<FollowUser>(itemView) {

        private val binding = FollowerUsersItemBinding.bind(itemView)

        override fun bind(position: Int, model: FollowUser?) {
            // A null model, which comes from getOrNull when the position has no item, leaves the
            // holder's views as they were.
            val user = model ?: return
            if (user.isActionInProgress) {
                binding.progressBar.showView()
            } else {
                binding.progressBar.setViewInvisible()
            }

            binding.timeText.text = user.username.trim()

            val handler = user.handler
            // When handler is null, nameText keeps its old text but is hidden by the next line.
            if (handler != null) {
                binding.nameText.text = handler
            }

            binding.nameText.visibility = if (handler != null) View.VISIBLE else View.GONE

            binding.avatarImage.loadUserAvatar(
                itemView.context,
                user.id,
                user.username
            )

            binding.statusText.text = if (user.isFollowed) itemView.context.getString(R.string.following) else itemView.context.getString(R.string.follow)

            binding.statusText.setOnClickListener {
                // The same user object held in items is changed, so the rebind triggered below
                // shows the spinner. position is the value captured at bind time.
                user.isActionInProgress = true
                onActionClickedListener.invoke(position, user)
                notifyItemChanged(position)
            }

            binding.root.setOnClickListener {
                onUserClickedListener.invoke(user)
            }
        }
    }
}
