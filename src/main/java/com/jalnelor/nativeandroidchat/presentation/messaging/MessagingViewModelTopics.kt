/*
 * Applies a topic subscription: selects its topicId, then sets the chat title.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.nativeandroidchat.domain.model.topics.SubscribeToTopic

internal fun MessagingViewModel.applySubscribedTopic(subscribeTo: SubscribeToTopic) {
    selectTopic(subscribeTo.topicId)
    setChatTitle(subscribeTo.title)
}
