/*
 * Gson maps a post-submit reply into a nullable post id and a nullable not-valid reason as text
 * and code.
 */
package com.jalnelor.app.forum.postDetails.domain.models

import com.google.gson.annotations.SerializedName

data class SubmitForumPostRsm(
    @SerializedName("notValidReason")
    val notValidReason: String?,
    @SerializedName("notValidReasonCode")
    val notValidReasonCode: String?,
    @SerializedName("postId")
    val postId: Int?
)
