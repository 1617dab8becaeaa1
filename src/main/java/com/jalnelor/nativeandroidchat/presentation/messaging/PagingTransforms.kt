package com.jalnelor.nativeandroidchat.presentation.messaging

import kotlinx.coroutines.CoroutineScope

/**
 * Rows reach the list as they come from the source; messages were already wrapped as items.
 */
internal fun mapTransform(): suspend (ListElement) -> ListElement = { element -> element }

/**
 * Puts a day header between two neighbouring messages of different days (see buildDateHeader);
 * a header next to a header, or at either end of the list, gives none.
 */
internal fun separatorGenerator(
    scope: CoroutineScope,
    viewModel: MessagingViewModel,
): suspend (ListElement?, ListElement?) -> ListElement? = { before, after ->
    buildDateHeader(scope, viewModel, before as? ListElement.Item, after as? ListElement.Item)
}
