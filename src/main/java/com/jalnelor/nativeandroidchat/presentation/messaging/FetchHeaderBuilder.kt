package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.nativeandroidchat.utils.formatDateDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Inserts a date header between two adjacent messages whose formatted dates differ
internal suspend fun buildDateHeader(
    scope: CoroutineScope,
    viewModel: MessagingViewModel,
    before: ListElement.Item?,
    after: ListElement.Item?,
): ListElement.Header? {
    // This throws if the scope is cancelled, which stops header building between items.
    scope.ensureActive()

    var header: ListElement.Header? = null
    if (before != null && after != null) {
        val firstDate = before.itemData.timeStamp?.let {
            it.formatDateDefault(messagesReady = viewModel.messagesReady)
        }
        val secondDate = after.itemData.timeStamp?.let {
            it.formatDateDefault(messagesReady = viewModel.messagesReady)
        }
        // No header is made when either message has no date.
        if (firstDate != secondDate && firstDate != null && secondDate != null)
            header = ListElement.Header(
                "$firstDate",
                "${firstDate}_${secondDate}_${after.itemData.timeStamp}".hashCode()
            )
    }
    return header
}
