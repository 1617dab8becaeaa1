/*
 * Builds the Room database in the file hj.db once per application from the application context. It
 * also hands out the database's user DAO, and both are singletons.
 */
package com.jalnelor.app.di

import android.content.Context

import androidx.room.Room

import com.jalnelor.app.dataBase.JalnelorDataBase
import com.jalnelor.common.data.localDataSource.blockUser.UserDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(
    SingletonComponent::class
)
object DatabaseModule {


    @Provides
    @Singleton
    fun provideAppDataBase(@ApplicationContext appContext: Context): JalnelorDataBase {
        // No migrations are added to the builder, so the schema and file name here define the
        // whole on-device database.
        return Room.databaseBuilder(
            appContext,
            JalnelorDataBase::class.java,
            "hj.db"
        )
            .build()
    }

    /**
     * Taken from the shared database, so every DAO injection is backed by the same
     * JalnelorDataBase instance.
     */
    @Provides
    @Singleton
    fun provideUserDao(db: JalnelorDataBase): UserDao {
        return db.userDao()
    }
}
