package com.jalnelor.common.database.localdatasource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.jalnelor.common.database.TopicEntity

/**
 * Inserts replace conflicting rows instead of failing.
 */
@Dao
interface TopicDao {
    /**
     * Inserts a list of [TopicEntity] objects into the database.
     * @param topics The list of [TopicEntity] to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(topics: List<TopicEntity>)



    /**
     * Deletes a topic from the database by its ID.
     * @param topicId The ID of the topic to be deleted.
     * @return The number of rows deleted.
     */
    @Transaction
    @Query("DELETE FROM topics WHERE topicId=:topicId")
    suspend fun deleteById(topicId: String): Int


    /**
     * Rows whose userId is NULL never match, since NULL = ? is never true. No match gives an empty
     * list.
     */
    @Query("SELECT * FROM topics WHERE userId=:userId")
    suspend fun getByUserId(userId: Int): List<TopicEntity>

    /**
     * Deletes all topics from the database.
     */
    @Query("Delete from topics ")
    suspend fun deleteAll()

}
