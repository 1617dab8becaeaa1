/*
 * Nullable paging flags mapped by Gson, so an absent key leaves null, not false.
 */
package com.jalnelor.app.forum.postDetails.domain.models

import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean?,
    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean?
)
