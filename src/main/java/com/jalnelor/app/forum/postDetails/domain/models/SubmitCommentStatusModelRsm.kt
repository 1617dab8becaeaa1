/*
 * Gson maps a comment-submit reply into four nullable fields: id, status, and a not-valid reason
 * as text and code.
 */
package com.jalnelor.app.forum.postDetails.domain.models

import com.google.gson.annotations.SerializedName

data class SubmitCommentStatusModelRsm(
    @SerializedName("commentId")
    val commentId: Int?,
    @SerializedName("notValidReason")
    val notValidReason: String?,
    @SerializedName("notValidReasonCode")
    val notValidReasonCode: String?,
    @SerializedName("status")
    val status: Boolean?
)
