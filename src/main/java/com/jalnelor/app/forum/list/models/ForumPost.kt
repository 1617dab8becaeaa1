/*
 * Holds one forum post's display data, and is Serializable so it can be passed around whole. It
 * derives a net reaction score and a single joined tag string from its fields. The companion
 * builds a post from an Ad with reaction counts at zero, both reaction flags false, and the
 * comment flag inverted.
 */
package com.jalnelor.app.forum.list.models

import com.jalnelor.app.fetchAds.domain.models.Ad
import java.io.Serializable

data class ForumPost(
        val id: Int?,
        val authorId: Int,
        val authorUsername: String,
        val title: String,
        val commentCount: Int,
        val thumbURL: String?,
        val postDate: Int,
        var tags: List<String>,
        var body: String?,
        val upReactionsCount: Int,
        val hasUpReacted: Boolean,
        val downReactionsCount: Int,
        var imagesList: List<String>,
        val isCommentDisabled: Boolean,
        val hasDownReacted: Boolean,
) : Serializable {

    /**
     * Fixed when the object is built, so later changes cannot alter it; e.g. 7 up and 2 down give
     * 5, and it goes negative when down votes lead.
     */
    val reactionsCount: Int = upReactionsCount - downReactionsCount

    val formattedTags: String
        get() {
            val stringBuilder = StringBuilder()
            // Each tag is followed by " >", and then everything from the last ">" to the end is
            // cut; e.g. ["a","b"] builds "a >b >" and returns "a >b ", trailing space kept.
            for (tag in tags) stringBuilder.append("$tag >")
            val tagsLastIndex = stringBuilder.lastIndexOf(">")
            // An empty tag list builds nothing, so lastIndexOf gives -1 and an empty string is
            // returned.
            if (tagsLastIndex < 0) return ""
            return stringBuilder.removeRange(tagsLastIndex, stringBuilder.length).toString()
        }

    companion object {
        /**
         * The Ad's body text becomes body, and isCommentDisabled is the negation of
         * isCommentsEnabled.
         */
        fun fromAdToForumPost(ad: Ad): ForumPost {
            return ForumPost(
                    id = ad.id,
                    authorId = ad.authorId,
                    authorUsername = ad.authorUsername,
                    title = ad.title,
                    body = ad.bodyTEXT,
                    commentCount = ad.commentCount,
                    thumbURL = ad.thumbURL,
                    postDate = ad.postDate,
                    tags = ad.tags,
                    upReactionsCount = 0,
                    hasUpReacted = false,
                    downReactionsCount = 0,
                    imagesList = ad.imagesList,
                    isCommentDisabled = !ad.isCommentsEnabled,
                    hasDownReacted = false
            )
        }
    }

}
