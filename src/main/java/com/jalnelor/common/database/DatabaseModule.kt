/*
 * Builds the Room AppDatabase stored under the name "chat" as a singleton, and derives ChatDao,
 * TopicDao and MessagesRepo from it, so they all share one database instance. A separate in-memory
 * AppDatabase is bound under the "inMemory" name, and only code that asks for that name gets it.
 * None of the providers here take it as a parameter.
 */
package com.jalnelor.common.database

import android.content.Context
import androidx.room.Room
import com.jalnelor.common.database.localdatasource.AppDatabase
import com.jalnelor.common.database.localdatasource.ChatDao
import com.jalnelor.common.database.localdatasource.TopicDao
import com.jalnelor.common.database.localdatasource.MIGRATION_11_12
import com.jalnelor.common.database.localdatasource.MIGRATION_6_7
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideChatDatabase(
        @ApplicationContext appContext: Context,
    ): AppDatabase {
        // The registered migrations run when they cover the stored version. When Room finds no
        // migration path, passing true drops all tables and recreates them, so local chat data is
        // lost.
        return Room
            .databaseBuilder(
                appContext,
                AppDatabase::class.java,
                "chat",
            )

            .addMigrations(MIGRATION_6_7, MIGRATION_11_12)
            .fallbackToDestructiveMigration(true)
            .build()
    }

    @Singleton
    @Provides
    fun provideChatDao(appDatabase: AppDatabase): ChatDao {
        return appDatabase.chatDao()
    }

    /**
     * This also takes the unqualified, file-backed AppDatabase, so the "chatDb" name returns a DAO
     * over the same database as provideChatDao.
     */
    @Singleton
    @Provides
    @Named("chatDb")
    fun provideChatDaoFromChatDb(chatdb: AppDatabase): ChatDao {
        return chatdb.chatDao()
    }

    /**
     * Receives the unqualified ChatDao, which comes from the file-backed "chat" database.
     */
    @Singleton
    @Provides
    fun provideMessagesRepo(chatDao: ChatDao): MessagesRepo {
        return MessagesRepoImpl(chatDao)
    }

    @Singleton
    @Provides
    fun provideTopicDao(appDatabase: AppDatabase): TopicDao {
        return appDatabase.topicDao()
    }

    /**
     * The data lives only in process memory, so this instance is empty on each start and is
     * discarded when the process ends.
     */
    @Provides
    @Singleton
    @Named("inMemory")
    fun provideInMemoryDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        return Room.inMemoryDatabaseBuilder(
            context,
            AppDatabase::class.java
        ).build()
    }

}
