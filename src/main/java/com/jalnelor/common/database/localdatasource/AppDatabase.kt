/*
 * Declares the Room database over Messages, RemoteKey, LastRefresh and TopicEntity, along with its
 * automatic schema steps from version 1 to 10. Steps that only add columns need nothing more.
 * Steps that rename or drop message columns name a nested spec class, which the matching migration
 * class creates and calls after rebuilding the table.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteColumn
import androidx.room.RenameColumn
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import com.jalnelor.common.database.TopicEntity
import com.jalnelor.common.domain.entity.message.LastRefresh
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.RemoteKey
import com.jalnelor.common.domain.typeConverter.IntegerConverter
import com.jalnelor.common.domain.typeConverter.StringConverter
import com.jalnelor.common.domain.typeConverter.TimestampConverter

// Migration 8 -> 9 is not an auto migration.
@Database(
    entities = [Messages::class, RemoteKey::class, LastRefresh::class, TopicEntity::class],
    version = 20,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(1, 2),
        AutoMigration(2, 3, AppDatabase.Migtation2to3::class),
        AutoMigration(3, 4),
        AutoMigration(4, 5),
        AutoMigration(5, 6, AppDatabase.Migtation5to6::class),
        AutoMigration(6, 7),
        AutoMigration(7, 8, AppDatabase.MigrateFrom7to8::class),
        AutoMigration(9, 10)
    ])
/**
 * Stored values of types SQLite cannot hold are converted by the converters the DAOs use.
 */
@TypeConverters(TimestampConverter::class, IntegerConverter::class, StringConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements both abstract DAO getters on the built database instance.
     */
    abstract fun topicDao(): TopicDao
    abstract fun chatDao(): ChatDao

    /**
     * Marks isUploaded as renamed to is_sent for step 2 to 3, so its values are copied rather than
     * lost.
     */
    @RenameColumn.Entries(RenameColumn(tableName = "message", fromColumnName = "isUploaded", toColumnName = "is_sent"))
    class Migtation2to3 : AutoMigrationSpec

    /**
     * Names the two message columns that step 5 to 6 drops; its rebuilt table leaves them out.
     */
    @DeleteColumn.Entries(
        DeleteColumn("message", "updatedAt"),
        DeleteColumn("message", "ad_updated_at")
    )
    class Migtation5to6 : AutoMigrationSpec

    /**
     * Lets step 7 to 8 drop isMe from message.
     */
    @DeleteColumn("message", "isMe")
    class MigrateFrom7to8 : AutoMigrationSpec

}
