/*
 * Immutable record holding a name, text, fromId, topicId and timestamp.
 */
package com.jalnelor.nativeandroidchat.domain.model

import java.util.Date

data class SearchResult(
    val name: String,
    val text: String,
    val fromId: Int,
    val topicId: String,
    val timeStamp: Date,
)
