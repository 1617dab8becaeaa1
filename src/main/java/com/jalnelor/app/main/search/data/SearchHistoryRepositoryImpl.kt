/*
 * Implements the search history contract by passing each call straight to the DAO, adding only a
 * guard around saving.
 */
package com.jalnelor.app.main.search.data

import com.jalnelor.common.database.SearchHistoryDao
import com.jalnelor.common.domain.search.AutoCompleteItem
import kotlinx.coroutines.flow.Flow

class SearchHistoryRepositoryImpl(
    private val searchHistoryDao: SearchHistoryDao,
) : SearchHistoryRepo {
    override fun observeHistory(): Flow<List<AutoCompleteItem>> {
        return searchHistoryDao.observeAll()
    }

    override suspend fun saveHistory(item: AutoCompleteItem) {
        // Failures while saving are ignored
        try {
            searchHistoryDao.insert(item)
        } catch (e: Exception) {
        }
    }

    override suspend fun deleteAll() {
        // Unlike saving, failures here are not caught and reach the caller.
        searchHistoryDao.deleteAll()
    }
}
