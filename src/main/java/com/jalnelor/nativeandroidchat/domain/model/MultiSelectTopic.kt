/*
 * Pairs a nullable topic id with a selection flag that defaults to unselected.
 */
package com.jalnelor.nativeandroidchat.domain.model

data class MultiSelectTopic(
    val topicId: String?,
    val isSelected: Boolean = false
)
