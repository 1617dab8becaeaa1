/*
 * Lists the places a chat can be opened from, as required by ChatParams.source.
 */
package com.jalnelor.nativeandroidchat.domain.model

enum class ChatSource {
    PROFILE,
    POSTVIEW,
    TOPICLIST,
    CONTACTSEARCH,
    CHATSEARCH,
    STORY,
    SELLERLIST
}
