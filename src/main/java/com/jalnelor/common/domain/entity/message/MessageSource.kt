/*
 * Tells whether a message comes from the sender or the receiver side.
 */
package com.jalnelor.common.domain.entity.message

enum class MessageSource(){
    SENDER, RECEIVER
}
