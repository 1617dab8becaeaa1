/*
 * Groups a topics list with lastKey and userId; every field may be null.
 */
package com.jalnelor.nativeandroidchat.domain.model.topics

data class TopicsRes(
    val lastKey: String?,
    val topics: List<Topic>?,
    val userId: Int?
)
