/*
 * Contract for search history: a live stream of saved entries, saving one entry, and clearing all.
 */
package com.jalnelor.app.main.search.data

import com.jalnelor.common.domain.search.AutoCompleteItem
import kotlinx.coroutines.flow.Flow

interface SearchHistoryRepo {
    fun observeHistory(): Flow<List<AutoCompleteItem>>
    suspend fun saveHistory(item: AutoCompleteItem)
    suspend fun deleteAll()
}
