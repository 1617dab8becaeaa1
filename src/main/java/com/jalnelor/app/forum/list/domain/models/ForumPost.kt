package com.jalnelor.app.forum.list.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A forum post as the forum screens show it, mapped from ForumPostsQuery.Item by toForumPost.
 * Every field may be absent in the response, so each one is nullable. Serializable so a whole post
 * can be passed as one value; Parcelable because the forum screens pass it as a parcel extra.
 */
@Parcelize
data class ForumPost(
    val id: Int?,
    val authorId: Int?,
    val authorName: String?,
    val title: String?,
    val commentsCount: Int?,
    val image: String?,
    val time: Int?,
    var tags: List<String?>?,
    var bodyText: String?,
    val reactionUpvote: Int?,
    val isReactionUpVoteIsActive: Boolean?,
    val reactionDownVote: Int?,
    val isReactionDownVoteIsActive: Boolean?,
    var imagesList: List<String?>?,
    val isCommentEnabled: Boolean?,
) : Serializable, Parcelable {

    /**
     * The line the edit screen shows for the post: its title.
     */
    val displayText: String?
        get() = title
}
