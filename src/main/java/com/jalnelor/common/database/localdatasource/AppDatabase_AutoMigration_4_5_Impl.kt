/*
 * Moves schema version 4 to 5 by adding a nullable markedAsRead integer column to message;
 * existing rows get NULL.
 */
package com.jalnelor.common.database.localdatasource

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `message` ADD COLUMN `markedAsRead` INTEGER DEFAULT NULL")
  }
}
