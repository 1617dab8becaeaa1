/*
 * Fills one search-result row. It binds the user and a formatted rating to the layout, shows an
 * initials bitmap as the avatar, and then calls loadUserAvatarPlaceholder for the same image view.
 * A tap on the row passes the bound user to the adapter's callback.
 */
package com.jalnelor.app.main.searchUsers.presentation.list

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.UserSearchItemBinding
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser
import com.jalnelor.common.loadUserAvatarPlaceholder
import com.jalnelor.common.utils.Util
import com.jalnelor.common.utils.createInitialsBitmap

internal class UsersSearchViewHolder(
    private val binding: UserSearchItemBinding,
    private val callback: (SimpleUser) -> Unit,
    private val context: Context
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(user: SimpleUser) {
        binding.root.setOnClickListener {
            callback.invoke(user)
        }
        binding.setUser(user)
        binding.setQuery(formatRating(user.rating?.numStars))
        loadAvatar(user.username, user.userId, binding.avatarImage)
        // Applies the pending binding values now instead of on the next frame, so a reused row
        // does not briefly show the previous user's data.
        binding.executePendingBindings()
    }

    /**
     * A null rating counts as 0. Whole values print with no decimals and others with two: 4.0
     * gives "4", 4.5 gives "4.50" and null gives "0". String.format uses the default locale, so
     * the decimal separator may be a comma.
     */
    fun formatRating(rating: Float?): String {
        // Whole numbers are shown without decimals
        return if ((rating ?: 0f) % 1.0 == 0.0) {
            (rating ?: 0f).toInt().toString()
        } else {
            String.format("%.2f", rating)
        }
    }

    fun loadAvatar(name: String?, userId: Int, avatarImage: ImageView) {
        // A null or empty name gives an empty initial.
        val initial = name?.firstOrNull()?.toString() ?: ""
        // This is set before the load call, so the row replaces any image left over from the user
        // it showed before.
        avatarImage.setImageBitmap(avatarImage.context.createInitialsBitmap(initial))

        Util.recordUserId(userId)
        avatarImage.loadUserAvatarPlaceholder(
            context = context,
            userId = userId,
            userName = name
        )
    }
}
