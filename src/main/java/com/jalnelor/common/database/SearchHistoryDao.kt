/*
 * Room DAO for the userSearch table. It inserts AutoCompleteItem rows, streams the whole table and
 * clears it.
 */
package com.jalnelor.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnelor.common.domain.search.AutoCompleteItem
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {

    /**
     * When an insert clashes with a key or unique constraint, IGNORE keeps the existing row and
     * does not throw.
     */
    @Insert(
        onConflict = OnConflictStrategy.IGNORE
    )
    suspend fun insert(item: AutoCompleteItem)

    @Query("SELECT * FROM userSearch")
    fun observeAll(): Flow<List<AutoCompleteItem>>

    @Query("DELETE  FROM userSearch")
     suspend fun deleteAll()
}
