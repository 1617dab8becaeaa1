/*
 * Holds immutable topic screen state, and the defaults describe a screen that is not loading, has
 * no error and lists no topics.
 */
package com.jalnelor.nativeandroidchat.presentation.main

import com.jalnelor.nativeandroidchat.domain.model.topics.Topic

data class TopicUiState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val errorCode: Int? = null,
        val errorResId: Int? = null,
        val lastKey: String? = null,
        val topicList: List<Topic> = emptyList(),
)
