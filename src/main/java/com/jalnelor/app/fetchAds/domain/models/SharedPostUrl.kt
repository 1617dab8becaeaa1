/*
 * Wraps the share link string returned by the create-post-share-link mutation, with an extension
 * to convert it.
 */
package com.jalnelor.app.fetchAds.domain.models

import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.CreatePostShareUrlMutation

@Keep
data class SharedPostUrl(
    val postUrl: String,
) {
    companion object {
        fun CreatePostShareUrlMutation.Data.toSharedPost() = SharedPostUrl(createPostShareUrl)
    }
}
