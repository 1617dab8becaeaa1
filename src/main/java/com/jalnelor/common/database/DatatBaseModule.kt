package com.jalnelor.common.database

import android.content.Context
import androidx.room.Room
import com.jalnelor.common.data.localDataSource.blockUser.UserDao
import com.jalnelor.common.database.localdatasource.JalnelorDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatatBaseModule {
    @Provides
    @Singleton
    fun provideJalnelorDatabase(
        @ApplicationContext appContext: Context,
    ): JalnelorDataBase {
        // No migrations are registered here, so any schema version change drops and recreates all
        // tables.
        return Room
            .databaseBuilder(
                appContext,
                JalnelorDataBase::class.java,
                "hjApp.db",
            ).fallbackToDestructiveMigration(true)
            .build()
    }

    @Singleton
    @Provides
    fun provideUserDao(db: JalnelorDataBase): UserDao {
        return db.userDao()

    }

}
