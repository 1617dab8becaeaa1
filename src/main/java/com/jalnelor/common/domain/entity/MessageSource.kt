/*
 * Marks a message as sent by the given user or received from another user.
 */
package com.jalnelor.common.domain.entity

enum class MessageSource {
    SENDER,
    RECEIVER
}
