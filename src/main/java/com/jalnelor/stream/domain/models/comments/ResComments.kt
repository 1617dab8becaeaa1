/*
 * Gson model for a page of comments, wrapping the ResComment entries together with the PageInfo
 * and Params the response carries.
 */
package com.jalnelor.stream.domain.models.comments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalnelor.stream.domain.models.PageInfo
import com.jalnelor.stream.domain.models.Params
import java.util.ArrayList

@Keep
data class ResComments(
    @SerializedName("comments")
    val comments: ArrayList<ResComment> = ArrayList(),
    @SerializedName("page_info")
    val pageInfo: PageInfo,
    @SerializedName("params")
    val params: Params,
)
