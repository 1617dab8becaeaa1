/*
 * Gson maps the JSON key submitLike onto this one non-null flag.
 */
package com.jalnelor.app.forum.postDetails.domain.models

import com.google.gson.annotations.SerializedName

data class SubmitLikeRsm(
    @SerializedName("submitLike")
    val submitLike: Boolean
)
