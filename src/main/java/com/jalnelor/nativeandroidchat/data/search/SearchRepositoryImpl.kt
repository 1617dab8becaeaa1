/*
 * Answers message searches from the local chat database by passing the query to
 * chatDao.searchMessages unchanged, so empty or untrimmed text reaches the DAO as it is.
 */
package com.jalnelor.nativeandroidchat.data.search

import com.jalnelor.common.database.localdatasource.ChatDao
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.nativeandroidchat.domain.repository.SearchRepository
import javax.inject.Named

class SearchRepositoryImpl(@Named private val chatDao: ChatDao) : SearchRepository {

    override suspend fun searchRepository(query: String): List<Messages> {

        return  chatDao.searchMessages(query)
    }

}
