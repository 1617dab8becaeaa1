/*
 * Gson-mapped page of comments with paging flags; the list and the page info may each be null.
 */
package com.jalnelor.app.forum.postDetails.domain.models

import com.google.gson.annotations.SerializedName
import com.jalnelor.app.postDetails.data.models.Comment

data class CommentsBaseRsm(
    @SerializedName("items") val items: List<Comment>?,
    @SerializedName("pageInfo") val pageInfo: PageInfo?
)
