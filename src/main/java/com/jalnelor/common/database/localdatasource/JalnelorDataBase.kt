/*
 * Declares the Room database for blocked users and autocomplete search items at schema version 5,
 * with one DAO for each entity and AutoCompleteConverter applied to its columns. MIGRATION_4_5
 * brings a version 4 file up to this schema by rebuilding the blockUser table through a temporary
 * copy.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalnelor.common.data.localDataSource.blockUser.UserDao
import com.jalnelor.common.database.SearchHistoryDao
import com.jalnelor.common.domain.BlockedUser
import com.jalnelor.common.domain.search.AutoCompleteConverter
import com.jalnelor.common.domain.search.AutoCompleteItem

/**
 * Version 5 is the level MIGRATION_4_5 moves to, so the two must stay in step when the schema
 * changes.
 */
@Database(
    entities = [BlockedUser::class, AutoCompleteItem::class],
    version = 5,
)
@TypeConverters(AutoCompleteConverter::class)
abstract class JalnelorDataBase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun searchHistoryDao(): SearchHistoryDao

}


// Rebuilds the blockUser table with an auto-increment id, keeping existing rows.
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE blockUser_new (
                id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                userId INTEGER NOT NULL
            )
        """)
        // Only id and userId carry over, and existing ids are kept, so later AUTOINCREMENT values
        // continue above them.
        database.execSQL("INSERT INTO blockUser_new (id, userId) SELECT id, userId FROM blockUser")
        // The drop must come before the rename, because blockUser_new cannot take a name that
        // another table still holds.
        database.execSQL("DROP TABLE blockUser")
        database.execSQL("ALTER TABLE blockUser_new RENAME TO blockUser")
    }
}
