/*
 * Gson-mapped status response with an optional flag plus a reason text and code, each of which may
 * be absent.
 */
package com.jalnelor.app.forum.postDetails.domain.models

import com.google.gson.annotations.SerializedName

data class CommentStatusModelRsm(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("notValidReason") val notValidReason: String?,
    @SerializedName("notValidReasonCode") val notValidReasonCode: String?
)
