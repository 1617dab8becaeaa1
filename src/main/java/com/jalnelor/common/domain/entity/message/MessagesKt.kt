/*
 * Decides whether a message counts as sent by the given user or received, and treats a missing
 * sender as received.
 */
package com.jalnelor.common.domain.entity.message

fun Messages.getMessageSource(userId: Int): MessageSource {
    return if (fromId == null) {
        MessageSource.RECEIVER
    } else if (userId == fromId) {
        MessageSource.SENDER
    } else {
        MessageSource.RECEIVER
    }
}
