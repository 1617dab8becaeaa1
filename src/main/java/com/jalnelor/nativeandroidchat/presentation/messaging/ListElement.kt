/*
 * Sealed row type for a message list: either a date header carrying an id, or an item wrapping a
 * Messages value.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.domain.entity.message.Messages

sealed class ListElement {
    data class Header(val date: String, val id: Int) : ListElement()

    data class Item(val itemData: Messages) : ListElement()
}
