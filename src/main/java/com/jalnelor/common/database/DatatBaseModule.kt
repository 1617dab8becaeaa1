/*
 * Provides a second Room database, JalnelorDataBase stored in "hjApp.db", as a singleton kept
 * apart from the "chat" AppDatabase. It exposes the UserDao that DataBaseRepository hands to
 * UserRepositoryImp.
 */
package com.jalnelor.common.database

import android.content.Context
import androidx.room.Room
import com.jalnelor.common.data.localDataSource.blockUser.UserDao
import com.jalnelor.common.database.localdatasource.JalnelorDataBase
import com.jalnelor.common.database.localdatasource.MIGRATION_4_5
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatatBaseModule {
    /**
     * build() does not open the file, so any migration or destructive reset happens at the first
     * query, not at injection.
     */
    @Provides
    @Singleton
    fun provideJalnelorDatabase(
        @ApplicationContext appContext: Context,
    ): JalnelorDataBase {
        // Version 4 moves to 5 through MIGRATION_4_5; any other schema version change drops and
        // recreates all tables.
        return Room
            .databaseBuilder(
                appContext,
                JalnelorDataBase::class.java,
                "hjApp.db",
            ).addMigrations(MIGRATION_4_5)
            .fallbackToDestructiveMigration(true)
            .build()
    }

    /**
     * The DAO is tied to the single JalnelorDataBase instance and shares its lifetime.
     */
    @Singleton
    @Provides
    fun provideUserDao(db: JalnelorDataBase): UserDao {
        return db.userDao()

    }

}
