/*
 * Room database base class that exposes UserDao through an abstract accessor method.
 */
package com.jalnelor.app.dataBase

import androidx.room.RoomDatabase
import com.jalnelor.common.data.localDataSource.blockUser.UserDao

abstract class JalnelorDataBase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
