/*
 * Forwards message writes straight to ChatDao without extra logic.
 */
package com.jalnelor.common.database

import com.jalnelor.common.database.localdatasource.ChatDao
import com.jalnelor.common.domain.entity.message.Messages

class MessagesRepoImpl(private val chatDao: ChatDao) : MessagesRepo {

    /**
     * This is not declared on MessagesRepo, so callers that hold the interface type cannot reach
     * it.
     */
    suspend fun insertMessage(messages: Messages) {
        chatDao.updateMessage(message = messages)
    }

    override suspend fun updateIbanState(iban: String, userId: Long?, id: Long?) {
        chatDao.updateIbanState(iban, userId, id)
    }
}
