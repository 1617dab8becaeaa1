/*
 * Room access to TableBlockedUsers, keyed by blocked_User_id: look up one entry, insert or
 * replace, delete one, list all ids and delete all.
 */
package com.jalnelor.app.dataBase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.jalnelor.app.profile.models.BlockedUser

@Dao
interface UserDao {
    /**
     * Returns null when the id is not in the table.
     */
    @Query("Select * From TableBlockedUsers where blocked_User_id =:id")
    suspend fun checkUserIsBlocked(id: Int): BlockedUser?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun blockUser(blockedUser: BlockedUser)


    @Query("DELETE  FROM TableBlockedUsers where blocked_User_id =:userId")
    suspend fun unBlockUser(userId: Int)

    @Query("SELECT blocked_User_id from TableBlockedUsers")
    suspend fun getBlockList(): List<Int>

    /**
     * Deletes every blocked user, not just one.
     */
    @Query("DELETE  FROM TableBlockedUsers ")
    suspend fun clearCache()
}
