/*
 * Calls saveLocalFilePath inside supervisorScope, which suspends until that call and any children
 * it starts complete.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import kotlinx.coroutines.supervisorScope

internal suspend fun MessagingViewModel.updateLocalFilePath(
    filePath: String?,
    localId: Long?,
    index: Int
) {
    supervisorScope { saveLocalFilePath(filePath, localId, index) }
}
