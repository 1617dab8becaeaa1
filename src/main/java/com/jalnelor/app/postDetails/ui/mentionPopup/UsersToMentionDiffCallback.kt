package com.jalnelor.app.postDetails.ui.mentionPopup

import androidx.recyclerview.widget.DiffUtil
import com.jalnelor.app.postDetails.data.models.UserToMention

/**
 * Mention candidates are the same row when their user ids match, and unchanged when every field
 * matches.
 */
object UsersToMentionDiffCallback : DiffUtil.ItemCallback<UserToMention>() {
    override fun areItemsTheSame(oldItem: UserToMention, newItem: UserToMention): Boolean =
        oldItem.userId == newItem.userId

    override fun areContentsTheSame(oldItem: UserToMention, newItem: UserToMention): Boolean =
        oldItem == newItem
}
