/*
 * Wraps a Messages value in a list item and changes none of its data.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.domain.entity.message.Messages

internal suspend fun mapMessageItem(messages: Messages): ListElement.Item {
    return ListElement.Item(
        itemData = messages
    )
}
