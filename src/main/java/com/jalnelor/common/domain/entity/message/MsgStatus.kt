/*
 * Lists the message states with the Int codes that Messages.msgStatus stores.
 */
package com.jalnelor.common.domain.entity.message

enum class MsgStatus(val value: Int) {
    Pending(-2),
    FAILED(-1),
    SENDING(0),
    SENT(1),
    DELIVERED(2),
    READ(3),
    DELETED_FOR_ME(4),
    DELETED_FOR_ALL(5),
    IS_DOWNLOADING(6),
    DOWNLOADED(7);

    companion object {
        fun fromValue(value: Int): MsgStatus {
            // A code that matches no entry, such as 9, maps to SENDING instead of throwing.
            return entries.find { it.value == value } ?: SENDING
        }
    }
}
