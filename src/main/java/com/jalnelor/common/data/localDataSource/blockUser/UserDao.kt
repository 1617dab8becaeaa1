/*
 * Room access to the local blockUser table, matched by userId. An insert that conflicts is
 * silently ignored, a lookup returns null for a user who isn't blocked, and clearCache deletes
 * every row.
 */
package com.jalnelor.common.data.localDataSource.blockUser

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.jalnelor.common.domain.BlockedUser

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun blockUser(user:BlockedUser)

    @Query("SELECT * FROM blockUser WHERE userId=?")
    suspend fun checkUserIsBlocked(userId:Int):BlockedUser?

    @Query("DELETE FROM blockUser WHERE userId=?")
    suspend fun unBlockUser(userId:Int)

    @Query("SELECT userId FROM blockUser")
    suspend fun getBlockList():List<Int>

    @Query("DELETE  FROM blockUser")
    suspend fun clearCache()

}
